/*
 * Holds one URL filter pattern, either literal text with '*' wildcards and '^' separators or a
 * regex, together with its anchor and case flags, and tests URLs against it. The constructor
 * compiles the regex, or for a literal without a host picks its longest word run as a lookup key.
 * matches picks a host-only comparison, the compiled regex or the literal matcher matchAt,
 * charging work to an OptionSet budget, and endsInHost checks where the match ended. Equality and
 * hash cover the seven constructor arguments.
 */
package unnamed;

public class UrlPattern
{
	public final String text;
	public final boolean domainAnchor;
	public final boolean startAnchor;
	public final boolean endAnchor;
	public final boolean matchCase;
	public final String hostIndex;
	public final boolean isRegex;
	public final RegexPattern compiledRegex;
	public final Integer hostStart;
	/** hostIndex and hostStart under the names the rule lookup's position check reads. */
	public final String target;
	public final Integer position;
	
	public UrlPattern(String text, boolean domainAnchor, boolean startAnchor, boolean endAnchor, boolean matchCase, String hostIndex, boolean isRegex)
	{
		super();
		this.text = text;
		this.domainAnchor = domainAnchor;
		this.startAnchor = startAnchor;
		this.endAnchor = endAnchor;
		this.matchCase = matchCase;
		this.hostIndex = hostIndex;
		this.isRegex = isRegex;
		RegexPattern re = null;
		// A regex must carry no anchor and no host; any other combination fails the requirement
		// check.
		if(this.isRegex)
		{
			if(! domainAnchor &!startAnchor &!endAnchor && hostIndex == null)
			{
				re = DomainNormalizer.compileRegex(text, matchCase);
			}
			else
			{
				Logger3.failRequirement("Failed requirement.");
				throw null;
			}
		}
		this.compiledRegex = re;
		Integer hostStart = null;
		if(hostIndex == null && !this.isRegex)
		{
			// Find the longest run of at least four word characters, preferring the later one on ties
			int bestStart = -1;
			int bestLen = 0;
			int l, i = 0;
			
			// The loop runs to i == length so the last run is also closed; e.g. "ad/banner.gif"
			// has runs of 2, 6 and 3 characters, so bestStart is 3 and bestLen 6.
			for(l = 0; i <= this.text.length(); ++i)
			{
				if(i == this.text.length() || !Character.isLetterOrDigit(this.text.charAt(i)) && this.text.charAt(i) != '_' && this.text.charAt(i) != '-')
				{
					int len = i - l;
					if(len >= 4 && len >= bestLen)
					{
						bestStart = l;
						bestLen = len;
					}
					
					l = i + 1;
				}
			}
			
			if(bestStart >= 0)
			{
				// hostStart stays null when no run reaches four characters, when a host index is
				// given, or for a regex.
				hostStart = DomainNormalizer.tokenKey(bestStart, this.text);
			}
		}
		
		this.hostStart = hostStart;
		this.target = hostIndex;
		this.position = hostStart;
	}
	
	public static boolean endsInHost(boolean matchDomain, int start, ParsedUrl parsed, int offset)
	{
		// A negative offset means no match and gives false; without matchDomain any non-negative
		// end is accepted. Otherwise the end must lie in [hostEnd, hostEnd + 1], one lower if the
		// host ends in '.'; e.g. start 8 and host "a.com" accept offsets 13 and 14.
		if(offset >= 0)
		{
			if(matchDomain)
			{
				int hostEnd = parsed.host.length() + start + (StringOps.containsChar(parsed.host, ':') ? 2 : 0);
				if((StringOps.endsWithChar(parsed.host, '.') ? hostEnd - 1 : hostEnd) > offset || offset > hostEnd + 1)
				{
					return false;
				}
			}
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * A non-null result lets matches compare hosts alone, without character matching.
	 */
	public String getHost()
	{
		String host = this.hostIndex;
		if(host == null || !this.domainAnchor || this.endAnchor)
		{
			return null;
		}
		else
		{
			// The pattern is exactly the host followed by a separator
			if(this.text.length() == host.length() + 1)
			{
				if(StringOps.endsWithChar(this.text, '^') && StringUtils.startsWith(this.text, host, false))
				{
					return host;
				}
			}
			return null;
		}
	}
	
	/**
	 * Returns the URL index where the match ends, or -1. index records the last '*' seen; on a
	 * mismatch the pattern restarts just after it and the URL from one past where that attempt
	 * began. E.g. "a*c" against "abxc" tries 'c' at 1, 2, then 3 and returns 4.
	 */
	public final int matchAt(String url, int urlStart, boolean lenientEnd, OptionSet budget)
	{
		// -2: the match may restart at any later position, -1: no restart possible
		int index = lenientEnd ? -2 : -1;
		int pi = 0;
		
		while(true)
		{
			int prevRi = urlStart;
			while(true)
			{
				if(urlStart >= url.length())
				{
					// At the URL's end only trailing '*' and '^' may remain, so '^' also matches
					// the end of the URL.
					while(pi < this.text.length() && (this.text.charAt(pi) == '*' || this.text.charAt(pi) == '^'))
					{
						++pi;
					}
					
					if(pi != this.text.length())
					{
						return -1;
					}
					else
					{
						return urlStart;
					}
				}
				
				boolean matched = true;
				// Each character step costs one unit; an exhausted budget fails the match.
				if(!budget.consume(1))
				{
					return -1;
				}
				
				// An end-anchored pattern that runs out before the URL does is treated as a
				// mismatch and retried.
				if(
						pi == this.text.length() &&
								!this.endAnchor)
				{
					return urlStart;
				}
				
				if(pi < this.text.length() && this.text.charAt(pi) == '*')
				{
					index = pi;
					++pi;
					break;
				}
				
				if(pi < this.text.length())
				{
					if(this.text.charAt(pi) == '^')
					{
						// A separator is any character that is not a letter, a digit or one of "_-.%"
						char ch = url.charAt(urlStart);
						if('a' <= ch && ch < '{' || 'A' <= ch && ch < '[' || '0' <= ch && ch < ':' || StringOps.containsChar("_-.%", ch))
						{
							matched = false;
						}
					}
					else
					{
						matched = CharUtils.charEquals(this.text.charAt(pi), url.charAt(urlStart), !this.matchCase);
					}
					
					if(matched)
					{
						++pi;
						++urlStart;
						continue;
					}
				}
				
				// With no '*' yet, lenientEnd (-2) slides the whole pattern one character along,
				// while -1 fails outright.
				if(index == -1)
				{
					return -1;
				}
				else if(index == -2)
				{
					pi = 0;
				}
				else
				{
					pi = index + 1;
				}
				
				++prevRi;
				urlStart = prevRi;
			}
		}
	}
	
	/** matches for callers holding the URL as an EntryKey (always a ParsedUrl). */
	public final boolean accepts(EntryKey key, String str, OptionSet budget, boolean alwaysAnchorWildcard)
	{
		return matches((ParsedUrl) key, str, budget, alwaysAnchorWildcard);
	}

	public final boolean matches(ParsedUrl parsedUrl, String str, OptionSet budget, boolean alwaysAnchorWildcard)
	{
		String url = str;
		if(alwaysAnchorWildcard)
		{
			// This mode demands at least one ASCII letter, digit or '_' in the pattern.
			boolean hasWordChar = false;
			
			String text = this.text;
			
			int i = 0;
			while(i < text.length())
			{
				char ch = text.charAt(i);
				if('a' <= ch && ch < '{' || 'A' <= ch &&
						ch < '[' || '0' <= ch &&
						ch < ':' || ch == '_'
				)
				{
					hasWordChar = true;
					break;
				}
				
				++i;
			}
			
			if(!hasWordChar)
			{
				return false;
			}
		}
		
		var host = this.getHost();
		if(host != null)
		{
			return DomainNormalizer.hostMatches(StringOps.removeSuffix(parsedUrl.host, "."), host);
		}
		
		// A literal containing '|' is matched against the URL with "%7c" rewritten as '|', charged
		// at the URL's length.
		if(!this.isRegex &&
				StringOps.containsChar(this.text, '|') &&
				StringOps.containsString(str, "%7c",
						true)
		)
		{
			if(!budget.consume(str.length()))
			{
				return false;
			}
			
			url = StringUtils.replace(
					str, "%7c", "|",
					true
			);
		}
		
		int hostStart = 0;
		if(this.domainAnchor || alwaysAnchorWildcard)
		{
			int schemeEnd = StringOps.indexOfString(url, "://", 0, false, 6) + 3;
			int slash = StringOps.indexOfChar(url, '/', schemeEnd, 4);
			if(slash < 0)
			{
				slash = url.length();
			}
			
			int at = StringOps.lastIndexOfChar(url, '@', slash - 1, 4);
			hostStart = at < schemeEnd ? schemeEnd : at + 1;
		}
		
		RegexPattern compiledRegex = this.compiledRegex;
		if(compiledRegex != null)
		{
			RegexProgram program = compiledRegex.program;
			
			int maxLen = url.length() + 1;
			// Cost is an estimate of one instruction pass per position; e.g. 40 instructions on a
			// 99-character URL charge 10 * 100 = 1000.
			int cost = Math.max(1, ((InstructionList) program.identifierPattern).length / 4);
			
			if(!budget.consume(cost * maxLen))
			{
				return false;
			}
			
			int[] offsets;
			offsets = new int[(program.depth << 1) + 2];
			MatchInput matcher = new MatchInput((byte) 1);
			matcher.text = url;
			boolean found = program.execute(matcher, 0, url.length(), offsets, 1);
			if(!found)
			{
				return false;
			}
			
			if(program.depth < 0)
			{
				Logger3.indexOutOfBounds("Group index out of bounds: 0");
				return false;
			}
			
			if(!found)
			{
				Logger3.illegalState("perhaps no match attempted");
				return false;
			}
			
			// offsets[1] is where the whole match ends.
			if(!endsInHost(alwaysAnchorWildcard, hostStart, parsedUrl, offsets[1]))
			{
				return false;
			}
		}
		else if(!this.domainAnchor)
		{
			return endsInHost(alwaysAnchorWildcard, hostStart, parsedUrl, this.matchAt(url, 0, !this.startAnchor, budget));
		}
		else
		{
			if(this.hostIndex != null)
			{
				if(!DomainNormalizer.hostMatches(StringOps.removeSuffix(parsedUrl.host, "."), this.hostIndex))
				{
					return false;
				}
			}
			
			if(!endsInHost(alwaysAnchorWildcard, hostStart, parsedUrl, this.matchAt(url, hostStart, false, budget)))
			{
				// Hosts containing ':' are not retried past their dots.
				if(StringOps.containsChar(parsedUrl.host, ':'))
				{
					return false;
				}
				
				// Retry the match after each dot inside the host
				int hostEnd = hostStart + parsedUrl.host.length();
				int pos = StringOps.indexOfChar(url, '.', hostStart, 4);
				while(true)
				{
					if(!(hostStart <= pos && pos < hostEnd))
					{
						return false;
					}
					
					pos = pos + 1;
					if(endsInHost(alwaysAnchorWildcard, hostStart, parsedUrl, this.matchAt(url, pos, false, budget)))
					{
						break;
					}
					
					pos = StringOps.indexOfChar(url, '.', pos, 4);
				}
			}
		}
		return true;
	}
	
	public boolean equals(Object other)
	{
		if(this == other)
		{
			return true;
		}
		else if(!(other instanceof UrlPattern))
		{
			return false;
		}
		else
		{
			UrlPattern that = (UrlPattern) other;
			if(!Equality.objectEquals(this.text, that.text))
			{
				return false;
			}
			else if(this.domainAnchor != that.domainAnchor)
			{
				return false;
			}
			else if(this.startAnchor != that.startAnchor)
			{
				return false;
			}
			else if(this.endAnchor != that.endAnchor)
			{
				return false;
			}
			else if(this.matchCase != that.matchCase)
			{
				return false;
			}
			else if(!Equality.objectEquals(this.hostIndex, that.hostIndex))
			{
				return false;
			}
			else {
				return this.isRegex == that.isRegex;
			}
		}
	}
	
	public int hashCode()
	{
		// 1231 and 1237 are Boolean.hashCode's values; only the fields compared in equals feed the
		// hash, and text must be non-null here.
		int result = (this.domainAnchor ? 1231 : 1237) + this.text.hashCode() * 31;
		result = result * 31 + (this.startAnchor ? 1231 : 1237);
		result = result * 31 + (this.endAnchor ? 1231 : 1237);
		result = result * 31 + (this.matchCase ? 1231 : 1237);
		int shifted = result * 31;
		String hostIndex = this.hostIndex;
		result = shifted + (hostIndex == null ? 0 : hostIndex.hashCode());
		result = result * 31 + (this.isRegex ? 1231 : 1237);
		return result;
	}
	
	public String toString()
	{
		return "UrlPattern(text=" + this.text + ", domainAnchor=" + this.domainAnchor + ", startAnchor=" + this.startAnchor + ", endAnchor=" + this.endAnchor + ", matchCase=" + this.matchCase + ", hostIndex=" + this.hostIndex + ", regex=" + this.isRegex + ')';
	}
}

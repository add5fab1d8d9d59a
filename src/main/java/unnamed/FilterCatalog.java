/*
 * Builds fixed catalogs of content-blocking filter lists, each an ArticleRequest holding a display
 * name, a description and a download URL. Two groups are made through createUBlockFilter, which
 * adds a name prefix and places a path between a shared base URL and a .txt suffix. A third group
 * lists outside sources with full URLs. The static block runs after the three list initializers
 * above it, in text order, and derives a set of the generated groups' URLs, the full catalog and
 * the default selection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class FilterCatalog {

    /**
     * Five generated main lists; all of them go into both allFilters and defaultFilters.
     */
    public static final List<ArticleRequest> uBlockFilters = ListFactory.listOf(new ArticleRequest[]{
            createUBlockFilter("Ads", "Ads", "filters"),
            createUBlockFilter("Privacy", "Trackers", "privacy"),
            createUBlockFilter("Badware", "Malicious sites", "badware"),
            createUBlockFilter("Quick fixes", "Urgent filter fixes", "quick-fixes"),
            createUBlockFilter("Unbreak", "Site compatibility fixes", "unbreak")
    });

    /**
     * Worked example: name Ads with path filters gives the prefixed name and a URL made of the
     * base followed by filters.txt.
     */
    public static ArticleRequest createUBlockFilter(String name, String description, String path) {
        return new ArticleRequest("uBlock ".concat(name), description, ClientIdProvider.concat("https://ublockorigin.github.io/uAssets/filters/", path, ".txt"));
    }

    /**
     * Ten outside lists; their order matters, because defaultFilters takes the first four by
     * position.
     */
    public static final List<ArticleRequest> externalFilters = ListFactory.listOf(new ArticleRequest[]{
            new ArticleRequest("EasyList", "Ads", "https://easylist.to/easylist/easylist.txt"),
            new ArticleRequest("EasyPrivacy", "Trackers", "https://easylist.to/easylist/easyprivacy.txt"),
            new ArticleRequest("Online Malicious URL Blocklist", "Malicious site navigation", "https://malware-filter.gitlab.io/urlhaus-filter/urlhaus-filter-vivaldi-online.txt"),
            new ArticleRequest("Peter Lowe’s Ad and tracking server list", "Ads & trackers", "https://pgl.yoyo.org/adservers/serverlist.php?hostformat=hosts&showintro=1&mimetype=plaintext"),
            new ArticleRequest("AdGuard Base", "Ads", "https://filters.adtidy.org/extension/ublock/filters/2.txt"),
            new ArticleRequest("HaGeZi Multi LIGHT", "Ads & trackers · basic protection", "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/adblock/light.txt"),
            new ArticleRequest("HaGeZi Multi NORMAL", "Ads, trackers & threats", "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/adblock/multi.txt"),
            new ArticleRequest("HaGeZi Multi PRO", "Ads, trackers & threats · extended protection", "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/adblock/pro.txt"),
            new ArticleRequest("HaGeZi Multi PRO++", "Ads, trackers & threats · aggressive protection", "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/adblock/pro.plus.txt"),
            new ArticleRequest("HaGeZi Multi ULTIMATE", "Ads, trackers & threats · maximum protection", "https://cdn.jsdelivr.net/gh/hagezi/dns-blocklists@latest/adblock/ultimate.txt")
    });

    /**
     * Two annoyance lists, included in allFilters and groupIds but not in defaultFilters.
     */
    public static final List<ArticleRequest> annoyanceFilters = ListFactory.listOf(new ArticleRequest[]{
            createUBlockFilter("Annoyances - Cookies", "Cookie notices", "annoyances-cookies"),
            createUBlockFilter("Annoyances - Others", "Other annoyances", "annoyances-others")
    });

    /**
     * URLs of the seven generated lists as a set; outside-list URLs are not included.
     */
    public static final Set<String> groupIds;

    /**
     * All seventeen lists: the five main, then the two annoyance, then the ten outside, in
     * declaration order.
     */
    public static final ArrayList<ArticleRequest> allFilters;

    /**
     * The five main lists plus the first four outside ones, nine in all.
     */
    public static final ArrayList<ArticleRequest> defaultFilters;

    static {
        ArrayList<ArticleRequest> uBlockAll = CollectionUtils.plus(uBlockFilters, annoyanceFilters);
        ArrayList urls = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(uBlockAll, 10));
        int size = uBlockAll.size();
        int i = 0;
        while (i < size) {
            ArticleRequest filter = uBlockAll.get(i);
            i++;
            urls.add(filter.url);
        }
        // Building a set removes duplicate URLs; the seven paths are distinct, so it holds seven
        // entries.
        groupIds = CollectionUtils.toSet(urls);
        allFilters = CollectionUtils.plus(
                CollectionUtils.plus(uBlockFilters, annoyanceFilters),
                externalFilters
        );
        defaultFilters = CollectionUtils.plus(uBlockFilters,
                CollectionUtils.take(externalFilters, 4));
    }
}

/*
 * Static lookup tables map script aliases to the script file name each alias resolves to. The
 * aliases include short names and host/path forms. Several aliases can share one file, and a
 * derived set gathers the distinct file names of the first table.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AdScriptMappings {

    /**
     * Each AliasEntry holds an alias key first, then a file name. Keys here are all distinct, but
     * values repeat. For example, the two tag-manager aliases resolve to the same file as the two
     * analytics-host aliases, giving four keys for one file.
     */
    public static final Map ADS_SCRIPTS = collections.mapOfPairs(
        new AliasEntry("amazon_ads", "amazon_ads.js"),
        new AliasEntry("amazon-adsystem.com/aax2/amzn_ads", "amazon_ads.js"),
        new AliasEntry("adthrive_abd", "adthrive_abd.js"),
        new AliasEntry("doubleclick_instream_ad_status", "doubleclick_instream_ad_status.js"),
        new AliasEntry("doubleclick.net/instream/ad_status", "doubleclick_instream_ad_status.js"),
        new AliasEntry("fingerprint2", "fingerprint2.js"),
        new AliasEntry("fingerprint3", "fingerprint3.js"),
        new AliasEntry("google-analytics_analytics", "google-analytics_analytics.js"),
        new AliasEntry("google-analytics.com/analytics", "google-analytics_analytics.js"),
        new AliasEntry("googletagmanager_gtm", "google-analytics_analytics.js"),
        new AliasEntry("googletagmanager.com/gtm", "google-analytics_analytics.js"),
        new AliasEntry("google-analytics_ga", "google-analytics_ga.js"),
        new AliasEntry("google-analytics.com/ga", "google-analytics_ga.js"),
        new AliasEntry("google-ima", "google-ima.js"),
        new AliasEntry("google-ima3", "google-ima.js"),
        new AliasEntry("google-ima-dai", "google-ima-dai.js"),
        new AliasEntry("google-ima3-dai", "google-ima-dai.js"),
        new AliasEntry("googlesyndication_adsbygoogle", "googlesyndication_adsbygoogle.js"),
        new AliasEntry("googlesyndication.com/adsbygoogle", "googlesyndication_adsbygoogle.js"),
        new AliasEntry("googlesyndication-adsbygoogle", "googlesyndication_adsbygoogle.js"),
        new AliasEntry("googletagservices_gpt", "googletagservices_gpt.js"),
        new AliasEntry("googletagservices.com/gpt", "googletagservices_gpt.js"),
        new AliasEntry("googletagservices-gpt", "googletagservices_gpt.js"),
        new AliasEntry("nitropay_ads", "nitropay_ads.js"),
        new AliasEntry("nofab", "nofab.js"),
        new AliasEntry("fuckadblock.js-3.2.0", "nofab.js"),
        new AliasEntry("popads", "popads.js"),
        new AliasEntry("popads.net", "popads.js"),
        new AliasEntry("prevent-popads-net", "popads.js"),
        new AliasEntry("popads-dummy", "popads-dummy.js"),
        new AliasEntry("prebid-ads", "prebid-ads.js"),
        new AliasEntry("sensors-analytics", "sensors-analytics.js")
    );

    /**
     * This second table uses the same alias-to-file form. The silent-noeval alias maps to
     * noeval-silent.js, whose name differs from the alias, so a file name cannot be derived from
     * its key.
     */
    public static final Map ANALYTICS_SCRIPTS = collections.mapOfPairs(
        new AliasEntry("piano-analytics", "piano-analytics.js"),
        new AliasEntry("ampproject_v0", "ampproject_v0.js"),
        new AliasEntry("ampproject.org/v0", "ampproject_v0.js"),
        new AliasEntry("outbrain-widget", "outbrain-widget.js"),
        new AliasEntry("widgets.outbrain.com/outbrain", "outbrain-widget.js"),
        new AliasEntry("silent-noeval", "noeval-silent.js"),
        new AliasEntry("google-analytics_cx_api", "google-analytics_cx_api.js"),
        new AliasEntry("google-analytics.com/cx/api", "google-analytics_cx_api.js"),
        new AliasEntry("google-analytics_inpage_linkid", "google-analytics_inpage_linkid.js"),
        new AliasEntry("google-analytics.com/inpage_linkid", "google-analytics_inpage_linkid.js"),
        new AliasEntry("scorecardresearch_beacon", "scorecardresearch_beacon.js"),
        new AliasEntry("scorecardresearch.com/beacon", "scorecardresearch_beacon.js")
    );

    /**
     * The set is built only from ADS_SCRIPTS values, so files that appear only in
     * ANALYTICS_SCRIPTS are not in it. Repeated values collapse, so the four aliases of the
     * analytics file contribute a single entry.
     */
    public static final Set ALL_SCRIPT_FILES = CollectionOps.toSet(ADS_SCRIPTS.values());

    /**
     * This is a one-element set. Its file name also appears as a value in ADS_SCRIPTS, where two
     * aliases map to it.
     */
    public static final Set ALWAYS_BLOCKED_SCRIPTS = ComposeUtils2.singletonSet("google-ima-dai.js");

}

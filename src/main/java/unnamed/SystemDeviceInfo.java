/*
 * Holds an immutable snapshot of device, build and screen properties, and takes part in
 * serialization through the static Companion and childSerializers. It has two construction paths.
 * The seen-mask constructor stores values that another part of the program supplies and rejects
 * any set with a field missing. The other constructor takes runtime measures from the caller and
 * reads the remaining build strings from android.os.Build. equals, hashCode and toString each walk
 * all 25 fields in the same order, so any new field needs adding in all three places and in both
 * constructors.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public final class SystemDeviceInfo {
    public static final SerializerHolder3 Companion = new SerializerHolder3();
    /**
     * One entry per field in constructor-parameter order. Entries 21 to 23 line up with the three
     * ABI lists and are created lazily; every other entry is null.
     */
    public static final LineIndexState[] childSerializers;
    public final String board;
    public final String bootloader;
    public final String brand;
    public final String buildFingerprint;
    public final Boolean isManagedProfile;
    public final String securityPatch;
    public final int sdkVersion;
    public final int screenHeight;
    public final float screenDensity;
    public final String locale;
    public final String manufacturer;
    public final String model;
    public final int screenWidth;
    public final List supported32BitAbis;
    public final List supported64BitAbis;
    public final List supportedAbis;
    public final String device;
    public final String hardware;
    public final String releaseVersion;
    public final String incrementalVersion;
    public final String webViewVersion;
    public final String timeZone;
    public final long totalMemory;
    public final long totalStorage;
    public final String product;

    static {
        // A single SerializerFactory built with kind 4 is created here and used for the first lazy
        // entry; the next two get fresh factories with kinds 5 and 6.
        SerializerFactory serializerFactory = new SerializerFactory((byte) 4);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LineIndexState[]{null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                ComposeUtils2.lazy(mode, serializerFactory), ComposeUtils2.lazy(mode, new SerializerFactory((byte) 5)),
                ComposeUtils2.lazy(mode, new SerializerFactory((byte) 6)), null};
    }

    /**
     * Takes every field plus a mask that records which fields were actually present, and stores
     * the values only after the mask check passes.
     */
    public SystemDeviceInfo(
            int seenMask, String releaseVersion, int sdkVersion, String incrementalVersion, String webViewVersion, int screenWidth, int screenHeight, float screenDensity, Boolean isManagedProfile, String timeZone, String locale, long totalMemory, long totalStorage,
            String manufacturer, String model, String brand, String device, String product, String hardware, String board, String bootloader, String securityPatch, List supportedAbis, List supported32BitAbis, List supported64BitAbis,
            String buildFingerprint) {
        // all 25 fields must be present
        if (33554431 != (seenMask & 33554431)) {
            // Reached when any required bit is clear in seenMask; the helper reports the missing
            // fields against the serializer's descriptor. The throw after it is never reached if
            // the helper throws, but it keeps this path from falling through.
            Scheduler.throwMissingFields(seenMask, 33554431, SystemDeviceInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.releaseVersion = releaseVersion;
        this.sdkVersion = sdkVersion;
        this.incrementalVersion = incrementalVersion;
        this.webViewVersion = webViewVersion;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenDensity = screenDensity;
        this.isManagedProfile = isManagedProfile;
        this.timeZone = timeZone;
        this.locale = locale;
        this.totalMemory = totalMemory;
        this.totalStorage = totalStorage;
        this.manufacturer = manufacturer;
        this.model = model;
        this.brand = brand;
        this.device = device;
        this.product = product;
        this.hardware = hardware;
        this.board = board;
        this.bootloader = bootloader;
        this.securityPatch = securityPatch;
        this.supportedAbis = supportedAbis;
        this.supported32BitAbis = supported32BitAbis;
        this.supported64BitAbis = supported64BitAbis;
        this.buildFingerprint = buildFingerprint;
    }

    /**
     * Callers pass only the values measured at runtime; the eleven build strings come from
     * android.os.Build at construction time, so two instances built on the same device share them.
     */
    public SystemDeviceInfo(int sdkVersion, String webViewVersion, int screenWidth, int screenHeight, float screenDensity,
                            Boolean isManagedProfile, String timeZone, String locale, long totalMemory, long totalStorage,
                            String securityPatch, List supportedAbis, List supported32BitAbis, List supported64BitAbis) {
        String releaseVersion = Build.VERSION.RELEASE;
        String incrementalVersion = Build.VERSION.INCREMENTAL;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String product = Build.PRODUCT;
        String hardware = Build.HARDWARE;
        String board = Build.BOARD;
        String bootloader = Build.BOOTLOADER;
        String buildFingerprint = Build.FINGERPRINT;
        // Each getClass call throws NullPointerException if that Build field is null, so
        // construction fails here rather than storing a null where hashCode later calls hashCode
        // directly.
        releaseVersion.getClass();
        incrementalVersion.getClass();
        manufacturer.getClass();
        model.getClass();
        brand.getClass();
        device.getClass();
        product.getClass();
        hardware.getClass();
        board.getClass();
        bootloader.getClass();
        buildFingerprint.getClass();
        this.releaseVersion = releaseVersion;
        this.sdkVersion = sdkVersion;
        this.incrementalVersion = incrementalVersion;
        this.webViewVersion = webViewVersion;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenDensity = screenDensity;
        this.isManagedProfile = isManagedProfile;
        this.timeZone = timeZone;
        this.locale = locale;
        this.totalMemory = totalMemory;
        this.totalStorage = totalStorage;
        this.manufacturer = manufacturer;
        this.model = model;
        this.brand = brand;
        this.device = device;
        this.product = product;
        this.hardware = hardware;
        this.board = board;
        this.bootloader = bootloader;
        this.securityPatch = securityPatch;
        this.supportedAbis = supportedAbis;
        this.supported32BitAbis = supported32BitAbis;
        this.supported64BitAbis = supported64BitAbis;
        this.buildFingerprint = buildFingerprint;
    }

    /**
     * Returns false at the first field that differs, checking the fields in declaration order of
     * the constructors; primitive fields use direct comparison.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemDeviceInfo)) {
            return false;
        }
        SystemDeviceInfo systemDeviceInfo = (SystemDeviceInfo) other;
        if (!Equality.areEqual(this.releaseVersion, systemDeviceInfo.releaseVersion)) {
            return false;
        }
        if (this.sdkVersion != systemDeviceInfo.sdkVersion) {
            return false;
        }
        if (!Equality.areEqual(this.incrementalVersion, systemDeviceInfo.incrementalVersion)) {
            return false;
        }
        if (!Equality.areEqual(this.webViewVersion, systemDeviceInfo.webViewVersion)) {
            return false;
        }
        if (this.screenWidth != systemDeviceInfo.screenWidth) {
            return false;
        }
        if (this.screenHeight != systemDeviceInfo.screenHeight) {
            return false;
        }
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with a float hash.
        if (Float.compare(this.screenDensity, systemDeviceInfo.screenDensity) != 0) {
            return false;
        }
        // isManagedProfile, webViewVersion and securityPatch may be null; the other references are
        // compared with the same helper for uniformity.
        if (!Equality.areEqual(this.isManagedProfile, systemDeviceInfo.isManagedProfile)) {
            return false;
        }
        if (!Equality.areEqual(this.timeZone, systemDeviceInfo.timeZone)) {
            return false;
        }
        if (!Equality.areEqual(this.locale, systemDeviceInfo.locale)) {
            return false;
        }
        if (this.totalMemory != systemDeviceInfo.totalMemory) {
            return false;
        }
        if (this.totalStorage != systemDeviceInfo.totalStorage) {
            return false;
        }
        if (!Equality.areEqual(this.manufacturer, systemDeviceInfo.manufacturer)) {
            return false;
        }
        if (!Equality.areEqual(this.model, systemDeviceInfo.model)) {
            return false;
        }
        if (!Equality.areEqual(this.brand, systemDeviceInfo.brand)) {
            return false;
        }
        if (!Equality.areEqual(this.device, systemDeviceInfo.device)) {
            return false;
        }
        if (!Equality.areEqual(this.product, systemDeviceInfo.product)) {
            return false;
        }
        if (!Equality.areEqual(this.hardware, systemDeviceInfo.hardware)) {
            return false;
        }
        if (!Equality.areEqual(this.board, systemDeviceInfo.board)) {
            return false;
        }
        if (!Equality.areEqual(this.bootloader, systemDeviceInfo.bootloader)) {
            return false;
        }
        if (!Equality.areEqual(this.securityPatch, systemDeviceInfo.securityPatch)) {
            return false;
        }
        if (!Equality.areEqual(this.supportedAbis, systemDeviceInfo.supportedAbis)) {
            return false;
        }
        if (!Equality.areEqual(this.supported32BitAbis, systemDeviceInfo.supported32BitAbis)) {
            return false;
        }
        if (!Equality.areEqual(this.supported64BitAbis, systemDeviceInfo.supported64BitAbis)) {
            return false;
        }
        if (!Equality.areEqual(this.buildFingerprint, systemDeviceInfo.buildFingerprint)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into one int with a multiplier of 31 between steps, in the same field
     * order that equals uses.
     */
    public final int hashCode() {
        // Starts the fold: for example, a releaseVersion hash h and sdkVersion 30 give (h * 31 +
        // 30) * 31 before incrementalVersion is mixed in.
        int hash = StyleMerger.hashString((this.releaseVersion.hashCode() * 31 + this.sdkVersion) * 31, 31, this.incrementalVersion);
        String webViewVersion = this.webViewVersion;
        // webViewVersion may be null and then contributes 0; the two screen dimensions follow,
        // each multiplied through by 31.
        int screenHash = (((hash + (webViewVersion == null ? 0 : webViewVersion.hashCode())) * 31 + this.screenWidth) * 31 + this.screenHeight) * 31;
        int densityHash = CollectionsUtil.hashFloat(this.screenDensity, screenHash, 31);
        Boolean isManagedProfile = this.isManagedProfile;
        // Nests the helper calls so that timeZone is mixed in first and bootloader last, with the
        // two long totals hashed between locale and manufacturer.
        int buildHash = StyleMerger.hashString(StyleMerger.hashString(StyleMerger.hashString(StyleMerger.hashString(StyleMerger.hashString(StyleMerger.hashString(StyleMerger.hashString(StyleMerger.hashString(StyleMerger.hashLong(StyleMerger.hashLong(StyleMerger.hashString(StyleMerger.hashString((densityHash
                + (isManagedProfile == null ? 0 : isManagedProfile.hashCode())) * 31, 31, this.timeZone), 31, this.locale), 31, this.totalMemory), 31, this.totalStorage), 31, this.manufacturer), 31, this.model), 31, this.brand), 31,
                this.device), 31, this.product), 31, this.hardware), 31, this.board), 31, this.bootloader);
        String securityPatch = this.securityPatch;
        // A null securityPatch adds 0, matching the null handling used for webViewVersion and
        // isManagedProfile.
        int patchHash = (buildHash + (securityPatch != null ? securityPatch.hashCode() : 0)) * 31;
        // The three ABI lists call hashCode directly, so a null list here throws
        // NullPointerException.
        int abisHash = (this.supportedAbis.hashCode() + patchHash) * 31;
        int abis32Hash = (this.supported32BitAbis.hashCode() + abisHash) * 31;
        int abis64Hash = (this.supported64BitAbis.hashCode() + abis32Hash) * 31;
        // buildFingerprint is the last field and is added without a further multiply by 31.
        return this.buildFingerprint.hashCode() + abis64Hash;
    }

    /**
     * Builds text of the form SystemDeviceInfo(releaseVersion=..., sdkVersion=..., ...,
     * buildFingerprint=...), listing the fields in the same order as equals.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemDeviceInfo(releaseVersion=");
        sb.append(this.releaseVersion);
        sb.append(", sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", incrementalVersion=");
        // Each appendAll call adds a field value, the next field's label, that value, and then the
        // label after it, which keeps the pairs in sequence.
        CollectionsUtil.appendAll(sb, this.incrementalVersion, ", webViewVersion=", this.webViewVersion, ", screenWidth=");
        sb.append(this.screenWidth);
        sb.append(", screenHeight=");
        sb.append(this.screenHeight);
        sb.append(", screenDensity=");
        sb.append(this.screenDensity);
        sb.append(", isManagedProfile=");
        sb.append(this.isManagedProfile);
        sb.append(", timeZone=");
        CollectionsUtil.appendAll(sb, this.timeZone, ", locale=", this.locale, ", totalMemory=");
        sb.append(this.totalMemory);
        sb.append(", totalStorage=");
        sb.append(this.totalStorage);
        sb.append(", manufacturer=");
        CollectionsUtil.appendAll(sb, this.manufacturer, ", model=", this.model, ", brand=");
        CollectionsUtil.appendAll(sb, this.brand, ", device=", this.device, ", product=");
        CollectionsUtil.appendAll(sb, this.product, ", hardware=", this.hardware, ", board=");
        CollectionsUtil.appendAll(sb, this.board, ", bootloader=", this.bootloader, ", securityPatch=");
        sb.append(this.securityPatch);
        sb.append(", supportedAbis=");
        sb.append(this.supportedAbis);
        sb.append(", supported32BitAbis=");
        sb.append(this.supported32BitAbis);
        sb.append(", supported64BitAbis=");
        sb.append(this.supported64BitAbis);
        sb.append(", buildFingerprint=");
        // Appends the fingerprint and the closing parenthesis, then returns the finished string.
        return ClientIdProvider.appendAndBuild(sb, this.buildFingerprint, ")");
    }
}

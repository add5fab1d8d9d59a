/*
 * Creates the autofill content-type keys through Keys.contentType once, when the class is first
 * initialized, and keeps only the password key for other code to use.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Shared instance; every field of the class is static, so callers can all use this one object.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * Assigned in the static block from the key that Keys.contentType returns for the password
     * name.
     */
    public static final AutofillType passwordHint;

    // Registers every autofill content type; only the password type is kept.
    static {
        Keys.contentType("username");
        // Only this return value is stored; the other calls run for whatever Keys.contentType does
        // with each name, and their results are dropped.
        passwordHint = Keys.contentType("password");
        Keys.contentType("emailAddress");
        Keys.contentType("newUsername");
        Keys.contentType("newPassword");
        Keys.contentType("postalAddress");
        Keys.contentType("postalCode");
        Keys.contentType("creditCardNumber");
        Keys.contentType("creditCardSecurityCode");
        Keys.contentType("creditCardExpirationDate");
        Keys.contentType("creditCardExpirationMonth");
        Keys.contentType("creditCardExpirationYear");
        Keys.contentType("creditCardExpirationDay");
        Keys.contentType("addressCountry");
        Keys.contentType("addressRegion");
        Keys.contentType("addressLocality");
        Keys.contentType("streetAddress");
        Keys.contentType("extendedAddress");
        Keys.contentType("extendedPostalCode");
        Keys.contentType("personName");
        Keys.contentType("personGivenName");
        Keys.contentType("personFamilyName");
        Keys.contentType("personMiddleName");
        Keys.contentType("personMiddleInitial");
        Keys.contentType("personNamePrefix");
        Keys.contentType("personNameSuffix");
        Keys.contentType("phoneNumber");
        Keys.contentType("phoneNumberDevice");
        Keys.contentType("phoneCountryCode");
        Keys.contentType("phoneNational");
        Keys.contentType("gender");
        Keys.contentType("birthDateFull");
        Keys.contentType("birthDateDay");
        Keys.contentType("birthDateMonth");
        Keys.contentType("birthDateYear");
        Keys.contentType("smsOTPCode");
    }
}

package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class EditPermissions {
	/**
	 * Map of all valid edit-permission operations, from their names ("edit-outbound-object" etc.) to their {@linkplain RuleType2 types}.
	 */
	public static final Map<String, RuleType2> operationsByName = CollectionUtils.mapOf(
			new Pair("edit-outbound-object", RuleType2.EDIT_OUTBOUND_OBJECT),
			new Pair("edit-inbound-object", RuleType2.EDIT_INBOUND_OBJECT),
			new Pair("edit-this-object", RuleType2.EDIT_THIS_OBJECT),
			new Pair("edit-object-on-getter", RuleType2.EDIT_OBJECT_ON_GETTER),
			new Pair("edit-object-on-setter", RuleType2.EDIT_OBJECT_ON_SETTER),
			new Pair("trusted-edit-outbound-object", RuleType2.TRUSTED_EDIT_OUTBOUND_OBJECT),
			new Pair("trusted-edit-inbound-object", RuleType2.TRUSTED_EDIT_INBOUND_OBJECT),
			new Pair("trusted-edit-this-object", RuleType2.TRUSTED_EDIT_THIS_OBJECT),
			new Pair("trusted-edit-object-on-getter", RuleType2.TRUSTED_EDIT_OBJECT_ON_GETTER),
			new Pair("trusted-edit-object-on-setter", RuleType2.TRUSTED_EDIT_OBJECT_ON_SETTER),
			new Pair("edit-element-object", RuleType2.EDIT_ELEMENT_OBJECT),
			new Pair("trusted-edit-element-object", RuleType2.TRUSTED_EDIT_ELEMENT_OBJECT),
			new Pair("trusted-edit-inbound-element", RuleType2.TRUSTED_EDIT_INBOUND_ELEMENT)
	);
	/**
	 * Set of all possible edit-permission operations.
	 */
	/** operationsByName under the name the filter parser uses. */
	public static final Map<String, RuleType2> OPERATIONS_BY_NAME = operationsByName;
	public static final Set<RuleType2> operations = CollectionOps.toSet(operationsByName.values());
	/**
	 * Set of "element-edit" edit-permission operations.
	 */
	public static final Set<RuleType2> elementOperations = ArrayOps.toSet(new RuleType2[]{RuleType2.EDIT_ELEMENT_OBJECT, RuleType2.TRUSTED_EDIT_ELEMENT_OBJECT});
}

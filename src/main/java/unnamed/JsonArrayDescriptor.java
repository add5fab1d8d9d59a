/*
 * Describes a JSON array as a list with a single element slot whose descriptor comes from the JSON
 * element serializer. Name, index and element-descriptor lookups all pass to a delegate built from
 * that descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements SerialDescriptor {
	public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
	public final DescriptorDelegate delegate;

	public static final String serialName = "kotlinx.serialization.json.JsonArray";

	public JsonArrayDescriptor() {
		// If the element serializer returns no descriptor, requireNonNull throws
		// NullPointerException while the instance is being built.
		this.delegate = new DescriptorDelegate(Objects.requireNonNull(JsonElementSerializer.INSTANCE.getDescriptor()), (byte) 1);
	}

	@Override
	public final String getSerialName() {
		return serialName;
	}

	@Override
	public final SerialKind getKind() {
		return StructureKind.LIST;
	}

	@Override
	public final int getElementsCount() {
		return 1;
	}

	@Override
	public final String getElementName(int index) {
		return this.delegate.getElementName(index);
	}

	@Override
	public final int getElementIndex(String name) {
		return this.delegate.getElementIndex(name);
	}

	@Override
	public final boolean isNullable() {
		return false;
	}

	@Override
	public final List getAnnotations() {
		return IndexHolder.EMPTY;
	}

	@Override
	public final boolean isInline() {
		return false;
	}

	@Override
	public final List getElementAnnotations(int index) {
		// The delegate is still called with the index, but its result is dropped and an empty list
		// is returned.
		this.delegate.getElementAnnotations(index);
		return IndexHolder.EMPTY;
	}

	@Override
	public final SerialDescriptor getElementDescriptor(int index) {
		return this.delegate.getElementDescriptor(index);
	}

	@Override
	public final boolean isElementOptional(int index) {
		this.delegate.isElementOptional(index);

		return false;
	}
}

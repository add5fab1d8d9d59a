/*
 * Supplies a default value picked by a one-byte kind code: provide() switches on kind and returns
 * a fresh object, a shared constant, null, Unit, or throws when no value exists. kind is final, so
 * an instance takes the same branch on every call, although branches that construct objects return
 * a new one each time. Kind 28 validates and builds an object-kind serial descriptor for
 * kotlin.Unit. Codes with no case of their own return an enum serializer over DisconnectReason.
 */
package unnamed;

public final class DefaultProviderSupplier implements Action {
    public final byte kind;

    /**
     * The serializer argument is never read: this constructor fixes kind at 28, so provide()
     * always takes the descriptor-building branch.
     */
    public DefaultProviderSupplier(LazyDescriptorSerializer lazyDescriptorSerializer) {
        this.kind = (byte) 28;
    }

    @Override
    public final Object provide() {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 through 5 each build a new FreshState per call, so no two callers share one; the
        // FreshStateOwner value read first does not feed into the result.
        switch (this.kind) {
            case 0: {
                FreshStateOwner owner = FreshStateOwner.INSTANCE;
                return new FreshState();
            }
            case 1: {
                FreshStateOwner owner = FreshStateOwner.INSTANCE;
                return new FreshState();
            }
            case 2: {
                FreshStateOwner owner = FreshStateOwner.INSTANCE;
                return new FreshState();
            }
            case 3: {
                FreshStateOwner owner = FreshStateOwner.INSTANCE;
                return new FreshState();
            }
            case 4: {
                FreshStateOwner owner = FreshStateOwner.INSTANCE;
                return new FreshState();
            }
            case 5: {
                FreshStateOwner owner = FreshStateOwner.INSTANCE;
                return new FreshState();
            }
            case 6: {
                FoundationValue foundationValue = androidx.compose.foundation.c.a;
                return NoOpValue.INSTANCE;
            }
            case 7:
                return null;
            case 8:
                return new DpBox(48.0f);
            case 9:
                return DefaultShapes.DEFAULT;
            case 10:
                return DefaultColors.DEFAULT;
            case 11:
                return DefaultTypography.DEFAULT;
            case 12:
                return DefaultSpacing.DEFAULT;
            case 13:
                return DefaultElevation.DEFAULT;
            case 14:
                PlatformDefaults.COMPANION.getClass();
                return DefaultFactory.create();
            case 15:
                return new IntPair(0, 0);
            case 16:
                return null;
            // Kinds 17 and 19 have no fallback value and throw IllegalStateException, so reading
            // them without a provided value fails at runtime.
            case 17:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 18:
                return null;
            case 19:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 20:
                return null;
            case 21:
                return unit;
            case 22:
                // Kind 22 has a side effect: it sets the gate's allowed flag to false before
                // returning Unit.
                byte[] data = DeviceCredentialGate.DATA;
                DeviceCredentialGate.setAllowed(false);
                return unit;
            case 23:
                return unit;
            case 24:
                return Boolean.FALSE;
            case 25:
                return InitialValue.INSTANCE;
            case 26:
                return new EmptyRecord();
            case 27:
                // Kind 27 registers one transform for the ValueWrapper class on a fresh builder
                // and returns what the builder produces.
                TypeRegistryBuilder registry = new TypeRegistryBuilder((byte) 0);
                TypedTransform transform = new TypedTransform((byte) 4);
                registry.register(ReflectionRegistry.kotlinClass(ValueWrapper.class), transform);
                return registry.build();
            case 28:
                DescriptorKind descriptorKind = DescriptorKind.OBJECT;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // A blank serial name or a CLASS kind is rejected through failRequirement; if that
                // call returns instead of throwing, null is returned.
                if (StringUtils.isBlank("kotlin.Unit")) {
                    CoroutineLogger.failRequirement("Blank serial names are prohibited");
                    return null;
                }
                // The double negation reads as descriptorKind == CLASS; with OBJECT set above,
                // this branch is not taken.
                if (!(descriptorKind != DescriptorKind.CLASS)) {
                    CoroutineLogger.failRequirement("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
                // The element count comes from the builder's order list, to which nothing is added
                // here, and the type parameter list is built from an empty array.
                NamedElementRegistry moduleBuilder = new NamedElementRegistry("kotlin.Unit");
                moduleBuilder.values = EmptyList.INSTANCE;
                return new DescriptorImpl("kotlin.Unit", descriptorKind, moduleBuilder.order.size(), ByteArrays.toList(typeParameters), moduleBuilder);
            default:
                // Codes with no case of their own return an enum serializer over every
                // DisconnectReason constant under a fixed serial name.
                DisconnectReason[] reasons = DisconnectReason.values();
                reasons.getClass();
                return new EnumSerializer("uk.belvetix.webviewkiosk.config.remote.outbound.OutboundDisconnectingEvent.DisconnectCause", reasons);
        }
    }

    /**
     * Sets the provide() branch directly from the given code.
     */
    public DefaultProviderSupplier(byte b) {
        this.kind = b;
    }
}

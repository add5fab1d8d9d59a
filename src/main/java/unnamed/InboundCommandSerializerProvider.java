/*
 * Builds the polymorphic serializer for inbound command messages: a sealed-class serializer over a
 * fixed serial name, one base class and nineteen subclasses, each paired with its own serializer.
 * The two arrays are matched by position, so the class at position k is written and read by the
 * serializer at position k. Each call to serializer builds a new SealedClassSerializer. INSTANCE
 * is simply a shared place to call it from.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class InboundCommandSerializerProvider {
    public static final InboundCommandSerializerProvider INSTANCE = new InboundCommandSerializerProvider();

    public final KSerializer serializer() {
        // This is the base class that the sealed serializer is declared for. Every subclass listed
        // below is handled as one of its cases.
        KClassRef abstractClass = ReflectionRegistry.classOf(KeySpec.class);
        // This is the descriptor name the resulting serializer reports for the whole hierarchy.
        String serialName = "uk.belvetix.webviewkiosk.config.remote.inbound.InboundCommandMessage";
        KClassRef sub00 = ReflectionRegistry.classOf(ClearCacheCommand.class);
        KClassRef sub01 = ReflectionRegistry.classOf(InboundCommand02.class);
        KClassRef sub02 = ReflectionRegistry.classOf(InboundCommand03.class);
        KClassRef sub03 = ReflectionRegistry.classOf(InboundCommand04.class);
        KClassRef sub04 = ReflectionRegistry.classOf(InboundCommand05.class);
        KClassRef sub05 = ReflectionRegistry.classOf(InboundCommand06.class);
        KClassRef sub06 = ReflectionRegistry.classOf(InboundCommand07.class);
        KClassRef sub07 = ReflectionRegistry.classOf(InboundCommand08.class);
        KClassRef sub08 = ReflectionRegistry.classOf(InboundCommand09.class);
        KClassRef sub09 = ReflectionRegistry.classOf(LockDeviceConfig.class);
        KClassRef sub10 = ReflectionRegistry.classOf(InboundCommand11.class);
        KClassRef sub11 = ReflectionRegistry.classOf(InboundCommand12.class);
        KClassRef sub12 = ReflectionRegistry.classOf(KeyRule.class);
        KClassRef sub13 = ReflectionRegistry.classOf(InboundCommand14.class);
        KClassRef sub14 = ReflectionRegistry.classOf(InboundCommand15.class);
        KClassRef sub15 = ReflectionRegistry.classOf(InboundCommand16.class);
        KClassRef sub16 = ReflectionRegistry.classOf(InboundCommand17.class);
        KClassRef sub17 = ReflectionRegistry.classOf(InboundCommand18.class);
        KClassRef sub18 = ReflectionRegistry.classOf(InboundCommand19.class);
        // The serializers are listed in the same order as the classes above. Adding a command
        // means adding its class and its serializer at the same position in both lists.
        KSerializer ser00 = ClearCacheSerializer.INSTANCE;
        KSerializer ser01 = InboundCommand02Serializer.INSTANCE;
        KSerializer ser02 = InboundCommand03Serializer.INSTANCE;
        KSerializer ser03 = InboundCommand04Serializer.INSTANCE;
        KSerializer ser04 = InboundCommand05Serializer.INSTANCE;
        KSerializer ser05 = InboundCommand06Serializer.INSTANCE;
        KSerializer ser06 = InboundCommand07Serializer.INSTANCE;
        KSerializer ser07 = InboundCommand08Serializer.INSTANCE;
        KSerializer ser08 = InboundCommand09Serializer.INSTANCE;
        KSerializer ser09 = LockDeviceConfigSerializer.INSTANCE;
        KSerializer ser10 = InboundCommand11Serializer.INSTANCE;
        KSerializer ser11 = InboundCommand12Serializer.INSTANCE;
        KSerializer ser12 = KeyRuleSerializer.INSTANCE;
        KSerializer ser13 = InboundCommand14Serializer.INSTANCE;
        KSerializer ser14 = InboundCommand15Serializer.INSTANCE;
        KSerializer ser15 = InboundCommand16Serializer.INSTANCE;
        KSerializer ser16 = InboundCommand17Serializer.INSTANCE;
        KSerializer ser17 = InboundCommand18Serializer.INSTANCE;
        KSerializer ser18 = InboundCommand19Serializer.INSTANCE;
        // No class-level annotations are passed to the descriptor.
        Annotation[] classAnnotations = new Annotation[0];
        // There are nineteen entries. Their order must line up with the serializers array, or a
        // class would be paired with another class's serializer.
        KClassRef[] subclasses = {sub00, sub01, sub02, sub03, sub04, sub05, sub06, sub07, sub08, sub09,
                sub10, sub11, sub12, sub13, sub14, sub15, sub16, sub17, sub18};
        KSerializer[] serializers = {ser00, ser01, ser02, ser03, ser04, ser05, ser06, ser07, ser08, ser09,
                ser10, ser11, ser12, ser13, ser14, ser15, ser16, ser17, ser18};
        // The sealed serializer picks a subclass serializer by runtime class when encoding and by
        // the subclass serial name when decoding.
        return new SealedClassSerializer(serialName, abstractClass, subclasses, serializers, classAnnotations);
    }
}

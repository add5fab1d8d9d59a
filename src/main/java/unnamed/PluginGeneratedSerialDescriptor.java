package unnamed;

public class PluginGeneratedSerialDescriptor extends GeneratedDescriptor {
}

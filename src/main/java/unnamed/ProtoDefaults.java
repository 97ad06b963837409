package unnamed;

 final  class ProtoDefaults {
    // Map entry metadata: string keys with message values.
    static final ValueHolder
            descriptorDefault = new ValueHolder(ProtoFieldType.STRING, "", ProtoFieldType.MESSAGE, PassiveMonitoringConfig.DEFAULT_INSTANCE);
}

// Stand-in for Minecraft: the serializers that entity data keys are made with.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {};
    public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {};
}

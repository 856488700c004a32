package com.bluetooth;

// PresetCache.itemIds is PacketHandler.itemIds: the same list under a second name.
public class PresetCache extends PacketHandler {
}

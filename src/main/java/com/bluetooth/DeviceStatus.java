package com.bluetooth;

// DeviceStatus.mode is Constant.mode: the same field under a second name.
public class DeviceStatus extends Constant {
}

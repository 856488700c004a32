package com.bluetooth.activity.ui;

import android.util.Log;

import com.bluetooth.PacketHandler;

import java.util.TimerTask;

/**
 * Periodic tick that paces polling and queued requests. It acts only while isConnected is
 * true, and on other ticks none of its counters advance. All state is static on
 * MainControlActivity, so every tick reads and changes the same shared counters.
 */
class ControlTimerTask extends TimerTask {
    final MainControlActivity activity;

    ControlTimerTask(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainControlActivity.isConnected) {
            // Each of these three counters grows once per tick and is reset to zero only by its
            // own branch, so each one paces a separate send cadence.
            MainControlActivity.heartbeatTicks++;
            MainControlActivity.keepAliveTicks++;
            MainControlActivity.repeatTicks++;
            if (MainControlActivity.pollCount > 0) {
                // While pollCount is positive, heartbeatTicks is lifted to at least 16. The heartbeat
                // branch then fires after four more ticks (17, 18, 19, 20) instead of twenty.
                if (MainControlActivity.heartbeatTicks < 16) {
                    MainControlActivity.heartbeatTicks = 16;
                }
                MainControlActivity.pollCount--;
                // These raw bytes go straight to the connection, bypassing appState. If
                // connectThread is null nothing is written, but pollCount still counts down.
                byte[] poll = {-8, 2, -1, 12, -1};
                if (MainControlActivity.connectThread != null) {
                    MainControlActivity.connectThread.write(poll);
                }
            } else if (MainControlActivity.audioCommand > 0 && MainControlActivity.repeatTicks >= 6) {
                // Reached only when pollCount is zero and repeatTicks has reached 6, so queued
                // commands go out at most once every six ticks.
                MainControlActivity.repeatTicks = 0;
                // audioCommand is not cleared in this method, so the same request is repeated
                // every six ticks until audioCommand is changed elsewhere.
                switch (MainControlActivity.audioCommand) {
                    case 1:
                        MainControlActivity.appState.volumeUp();
                        break;
                    case 2:
                    case 4:
                        MainControlActivity.appState.cutBand(0);
                        break;
                    case 3:
                        MainControlActivity.appState.boostBand(0);
                        break;
                    case 5:
                        MainControlActivity.appState.boostBand(1);
                        break;
                    case 6:
                        MainControlActivity.appState.cutBand(1);
                        break;
                    case 7:
                        MainControlActivity.appState.boostBand(2);
                        break;
                    case 8:
                        MainControlActivity.appState.cutBand(2);
                        break;
                    case 9:
                        MainControlActivity.appState.boostBand(3);
                        break;
                    case 10:
                        MainControlActivity.appState.cutBand(3);
                        break;
                    case 11:
                        MainControlActivity.appState.boostBand(4);
                        break;
                    case 12:
                        MainControlActivity.appState.cutBand(4);
                        break;
                    case 13:
                        MainControlActivity.appState.stepMasterLevel(0);
                        break;
                    case 14:
                        MainControlActivity.appState.stepMasterLevel(1);
                        break;
                    // Codes 20 to 35 form four zones of four values in the order 1, 0, 10, 9, with
                    // zone = (code - 20) / 4. For example, 27 gives zone 1 and value 9. Other
                    // unmatched codes send nothing, and case 40 below still matches even though
                    // default comes first.
                    default:
                        switch (MainControlActivity.audioCommand) {
                            case 20:
                                MainControlActivity.appState.adjustZoneLevel(0, 1);
                                break;
                            case 21:
                                MainControlActivity.appState.adjustZoneLevel(0, 0);
                                break;
                            case 22:
                                MainControlActivity.appState.adjustZoneLevel(0, 10);
                                break;
                            case 23:
                                MainControlActivity.appState.adjustZoneLevel(0, 9);
                                break;
                            case 24:
                                MainControlActivity.appState.adjustZoneLevel(1, 1);
                                break;
                            case 25:
                                MainControlActivity.appState.adjustZoneLevel(1, 0);
                                break;
                            case 26:
                                MainControlActivity.appState.adjustZoneLevel(1, 10);
                                break;
                            case 27:
                                MainControlActivity.appState.adjustZoneLevel(1, 9);
                                break;
                            case 28:
                                MainControlActivity.appState.adjustZoneLevel(2, 1);
                                break;
                            case 29:
                                MainControlActivity.appState.adjustZoneLevel(2, 0);
                                break;
                            case 30:
                                MainControlActivity.appState.adjustZoneLevel(2, 10);
                                break;
                            case 31:
                                MainControlActivity.appState.adjustZoneLevel(2, 9);
                                break;
                            case 32:
                                MainControlActivity.appState.adjustZoneLevel(3, 1);
                                break;
                            case 33:
                                MainControlActivity.appState.adjustZoneLevel(3, 0);
                                break;
                            case 34:
                                MainControlActivity.appState.adjustZoneLevel(3, 10);
                                break;
                            case 35:
                                MainControlActivity.appState.adjustZoneLevel(3, 9);
                                break;
                        }
                        break;
                    case 40:
                        // volumeDownRepeats is incremented on every dispatch and never reset here. While
                        // it stays below 5, a volume-down is sent. After that, the volume is set to
                        // volumeLevel - 3, floored at 0: volumeLevel 5 gives 2, and volumeLevel 2
                        // gives 0.
                        MainControlActivity.volumeDownRepeats++;
                        if (PacketHandler.volumeLevel != 0) {
                            if (MainControlActivity.volumeDownRepeats < 5) {
                                if (MainControlActivity.isConnected && MainControlActivity.isActive) {
                                    MainControlActivity.appState.volumeDown();
                                }
                            } else {
                                int volume = Math.max(0, PacketHandler.volumeLevel - 3);
                                if (MainControlActivity.isConnected && MainControlActivity.isActive) {
                                    MainControlActivity.appState.setVolume(volume);
                                }
                            }
                        } else if (!MainControlActivity.isMuted && MainControlActivity.isConnected && MainControlActivity.isActive && !MainControlActivity.muteAtZeroSent) {
                            // Volume-down held down to 0 mutes, once: setting muteAtZeroSent stops
                            // the mute from repeating on later dispatches until the flag is cleared.
                            MainControlActivity.appState.toggleMute();
                            MainControlActivity.muteAtZeroSent = true;
                        }
                        break;
                }
            }
            // The heartbeat branch takes priority over the keep-alive. If both counters reach 20
            // on the same tick, only the heartbeat is sent, and keepAliveTicks keeps counting so the
            // keep-alive goes out on the next tick.
            if (MainControlActivity.heartbeatTicks >= 20) {
                MainControlActivity.heartbeatTicks = 0;
                // Re-send the request for each flag bit still set, one step per cycle
                if ((MainControlActivity.pendingReplies & 63) > 0) {
                    Log.i("info", "sfrcomm_flag=" + MainControlActivity.pendingReplies);
                    // retrySlot walks six slots (0 to 5) tied to the bits 4, 16, 8, 1, 2, 32.
                    // Slots whose bit is clear are skipped within the same tick, and the slot
                    // reached then sends and advances by one. With all bits set (63), each
                    // heartbeat sends one slot, then values 6 to 19 give 14 idle heartbeats before
                    // the walk restarts at 0. The bits are never cleared here.
                    if (MainControlActivity.retrySlot == 0) {
                        if ((MainControlActivity.pendingReplies & 4) > 0) {
                            MainControlActivity.appState.sendStatusRequest(88);
                        } else {
                            MainControlActivity.retrySlot++;
                        }
                    }
                    if (MainControlActivity.retrySlot == 1) {
                        if ((MainControlActivity.pendingReplies & 16) > 0) {
                            MainControlActivity.appState.sendStatusRequest(95);
                            MainControlActivity.appState.sendStatusRequest(81);
                        } else {
                            MainControlActivity.retrySlot++;
                        }
                    }
                    if (MainControlActivity.retrySlot == 2) {
                        if ((MainControlActivity.pendingReplies & 8) > 0) {
                            MainControlActivity.appState.sendStatusRequest(80);
                        } else {
                            MainControlActivity.retrySlot++;
                        }
                    }
                    if (MainControlActivity.retrySlot == 3) {
                        if ((MainControlActivity.pendingReplies & 1) > 0) {
                            MainControlActivity.appState.sendStatusRequest(17);
                        } else {
                            MainControlActivity.retrySlot++;
                        }
                    }
                    if (MainControlActivity.retrySlot == 4) {
                        if ((MainControlActivity.pendingReplies & 2) > 0) {
                            MainControlActivity.appState.sendStatusRequest(19);
                        } else {
                            MainControlActivity.retrySlot++;
                        }
                    }
                    if (MainControlActivity.retrySlot == 5) {
                        if ((MainControlActivity.pendingReplies & 32) > 0) {
                            MainControlActivity.appState.sendStatusRequest(92);
                        } else {
                            MainControlActivity.retrySlot++;
                        }
                    }
                    if (MainControlActivity.retrySlot > 18) {
                        MainControlActivity.retrySlot = 0;
                        Log.i("info", "SFR retran...");
                    } else {
                        MainControlActivity.retrySlot++;
                    }
                }
                // Sent on every heartbeat tick, whether or not any flag bit is set.
                MainControlActivity.appState.sendHeartbeat();
            } else if (MainControlActivity.keepAliveTicks >= 20) {
                MainControlActivity.keepAliveTicks = 0;
                // Keep-alive packet carrying a rolling counter
                byte[] keepAlive = {99, -100, (byte) (MainControlActivity.keepAliveCount & 255)};
                // The wire byte keeps only the low 8 bits of keepAliveCount, so 255 wraps to 0 and 200
                // is sent as -56. keepAliveCount advances even when connectThread is null.
                MainControlActivity.keepAliveCount++;
                if (MainControlActivity.connectThread != null) {
                    MainControlActivity.connectThread.write(keepAlive);
                }
            }
        }
    }
}

// Stand-in for the Tencent TRTC SDK's com.tencent.trtc.TRTCCloud, a real-time audio and video call
// (remote service, camera and microphone; the SDK ships native code for Android only). It sends and
// receives no media. It checks the entry parameters and, on the main thread as the SDK does,
// reports entering the room (the time taken, or a negative error code), leaving it, and connecting
// to and disconnecting from another anchor's room.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONException;
import org.json.JSONObject;

public class TRTCCloud {
    static final int ERR_SDK_APPID_INVALID = -3317;
    static final int ERR_ROOM_ID_INVALID = -3318;
    static final int ERR_USER_ID_INVALID = -3319;
    static final int ERR_USER_SIG_INVALID = -3320;

    private static TRTCCloud instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private boolean inRoom;
    private int role = TRTCCloudDef.TRTCRoleAnchor;
    private boolean localAudio;
    private boolean localAudioMuted;
    private boolean localPreview;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    private void report(java.util.function.Consumer<TRTCCloudListener> event) {
        handler.post(() -> {
            if (listener != null) {
                event.accept(listener);
            }
        });
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        long result;
        if (params.sdkAppId <= 0) {
            result = ERR_SDK_APPID_INVALID;
        } else if (params.roomId <= 0 && (params.strRoomId == null || params.strRoomId.isEmpty())) {
            result = ERR_ROOM_ID_INVALID;
        } else if (params.userId == null || params.userId.isEmpty()) {
            result = ERR_USER_ID_INVALID;
        } else if (params.userSig == null || params.userSig.isEmpty()) {
            result = ERR_USER_SIG_INVALID;
        } else {
            inRoom = true;
            role = params.role;
            result = Math.max(1, SystemClock.elapsedRealtime() - start);
        }
        long answer = result;
        report(l -> l.onEnterRoom(answer));
    }

    public void exitRoom() {
        if (!inRoom) {
            return;
        }
        inRoom = false;
        localAudio = false;
        report(l -> l.onExitRoom(0));
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteLocalVideo(int streamType, boolean mute) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void setGSensorMode(int mode) {
    }

    /**
     * The listener is never called in this stub, while the SDK passes each camera frame through
     * onProcessVideoFrame before it is sent.
     */
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType,
                                            TRTCCloudListener.TRTCVideoFrameListener listener) {
        return 0;
    }

    /**
     * This only sets a flag: no camera opens and the view stays empty, whereas the SDK starts the
     * camera and renders its preview into the given view.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localPreview = true;
    }

    public void stopLocalPreview() {
        localPreview = false;
    }

    /**
     * This does nothing here; the SDK switches between the front and back cameras.
     */
    public void switchCamera() {
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    /**
     * Nothing is published in this stub, unlike the SDK, which relays the stream to the given CDN
     * address.
     */
    public void startPublishCDNStream(TRTCCloudDef.TRTCPublishCDNParam param) {
    }

    public void stopPublishing() {
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId, int streamType) {
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
    }

    /** Connects to another room, given as JSON with strRoomId (or roomId) and userId. */
    public void ConnectOtherRoom(String param) {
        String userId = null;
        int code = 0;
        try {
            userId = new JSONObject(param).getString("userId");
        } catch (JSONException e) {
            code = ERR_USER_ID_INVALID;
        }
        String user = userId;
        int result = inRoom ? code : ERR_ROOM_ID_INVALID;
        report(l -> l.onConnectOtherRoom(user, result, result == 0 ? "" : "connect other room failed"));
    }

    public void DisconnectOtherRoom() {
        report(l -> l.onDisConnectOtherRoom(0, ""));
    }
}

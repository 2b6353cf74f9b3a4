// Stand-in for the Tencent IM SDK (com.tencent.imsdk, a remote messaging service that is not served):
// the recording of a voice message; a download copies the sent file to the asked path.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class V2TIMSoundElem extends V2TIMElem {
    String path;
    String uuid;
    int duration;

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDuration() {
        return duration;
    }

    public void downloadSound(String destPath, V2TIMDownloadCallback callback) {
        File source = path == null ? null : new File(path);
        if (source == null || !source.isFile()) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_FILE_NOT_FOUND, "sound file not found"));
            return;
        }
        try {
            Files.copy(source.toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_FILE_NOT_FOUND, e.toString()));
            return;
        }
        long size = source.length();
        V2TIMManager.post(() -> {
            callback.onProgress(new V2ProgressInfo(size, size));
            callback.onSuccess();
        });
    }
}

// Stand-in for the Luban image compressor (top.zibin.luban), written for this project:
// compression progress, reported on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

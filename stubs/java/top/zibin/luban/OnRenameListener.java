// Stand-in for the Luban image compressor (top.zibin.luban), written for this project:
// names the compressed file (given the source path).
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}

/*
 * Packs and unpacks a book's folder as a zip archive on local storage. UnZipFolder streams each
 * entry to disk under the output directory and skips any entry whose canonical path falls outside
 * it. It hands each extracted png or jpg to Luban to recompress over itself, then passes the
 * archive to deleteZip. ZipFolder walks the source folder recursively through ZipFiles, which
 * copies most files unchanged, routes html-type pages through a cipher stream keyed by the book
 * id, and leaves out note.png and BZ_-prefixed files. subRangeString serves only that html path,
 * stripping empty h1/h2 title tags from chunks marked dd-fullScreen.
 */
package com.elnora.read.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ZipUtils {
    public final static String TAG="ZIP";

    private static String imageDir = Environment.getExternalStorageDirectory() + "/zaowandushu/cache";

    /**
     * Any exception, including the IOException that isInsideDir can throw, ends the whole
     * extraction in the catch below. Files already written stay on disk. context is used only to
     * start Luban.
     */
    public static void UnZipFolder(final Context context, String zipFileString, String outPathString) {

        ZipInputStream inZip = null;
        try {
            inZip = new ZipInputStream(new FileInputStream(zipFileString));
            File outDir = new File(outPathString + File.separator);
            ZipEntry zipEntry;
            String szName = "";

            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();

                // Directory entry names end in a separator, which is cut off before the path is
                // built, e.g. "OEBPS/" becomes "OEBPS".
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(outPathString + File.separator + szName);
                    // Entries such as "../x" that resolve outside outDir are skipped rather than
                    // created.
                    if (!isInsideDir(outDir, folder)) {
                        continue;
                    }
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                } else {

                    File file = new File(outPathString + File.separator + szName);
                    if (!isInsideDir(outDir, file)) {
                        continue;
                    }
                    // Creating missing parent folders here lets a file entry arrive before, or
                    // without, its own directory entry; an existing file is overwritten from the
                    // start by the stream below.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // 获取文件的输出流
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                    int len;
                    byte[] buffer = new byte[1024];
                    // 读取（字节）字节到缓冲区
                    while ((len = inZip.read(buffer)) != -1) {
                        // 从缓冲区（0）位置写入（字节）字节
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                    } finally {
                        out.close();
                    }
                    // Only names ending in png or jpg are compressed; the test is on the suffix
                    // alone, with no dot required.
                    final String filename = file.getName();
                    if (filename.endsWith("png") || filename.endsWith("jpg")) {
                        final String path = file.getPath();
                        // targetDir is the path up to the name, e.g. "/out/img/a.png" with name
                        // "a.png" gives "/out/img/". The rename listener returns that same name,
                        // so Luban writes its output over the extracted image.
                        String targetDir = path.substring(0, path.indexOf(filename));
                        // ignoreBy(10) sets Luban's size threshold below which a file is left as
                        // is. The empty callbacks mean no result or error from compression reaches
                        // the caller.
                        Luban.with(context).load(file).ignoreBy(10).setTargetDir(targetDir).setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                return filename;
                            }
                        }).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();
                    }

                }
            }
            inZip.close();
            // Reached only when the loop finishes without an exception, so a failed extraction
            // keeps its archive.
            deleteZip(zipFileString);
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
     * test. The separator appended to dirPath stops a sibling such as "/data/out2/a" from matching
     * "/data/out", because it is tested against "/data/out/". The second clause accepts the
     * directory itself. getCanonicalPath may throw IOException, which goes to the caller.
     */
    private static boolean isInsideDir(File dir, File target) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return targetPath.startsWith(dirPath) || (targetPath + File.separator).equals(dirPath);
    }


    /**
     * Deletes the file only when its name ends in "zip". The result of delete is not checked, so a
     * failed delete leaves the archive in place without notice.
     */
    public static void deleteZip(String zipFileString) {

        File file = new File(zipFileString);
        String filename = file.getName();
        if (filename.endsWith("zip")) {
            file.delete();
        }

    }


    /**
     * Entry names are relative to the parent of srcFileString, so each starts with the source
     * folder's own name. For "/sd/books/123", "/sd/books/" is passed as the base and the entries
     * begin with "123". Exceptions are only printed, which can leave a partial zip at
     * zipFileString.
     */
    public static void ZipFolder(String bookId, String srcFileString, String zipFileString) {
        //创建ZIP
        ZipOutputStream outZip = null;
        try {
            outZip = new ZipOutputStream(new FileOutputStream(zipFileString));
            //创建文件
            File file = new File(srcFileString);
            //压缩
            ZipFiles(bookId, file.getParent() + File.separator, file.getName(), outZip);
            //完成和关闭
            outZip.finish();
            outZip.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outZip != null) {
                try {
                    outZip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 压缩文件和文件夹
     *
     * @param bookId
     * @param folderString
     * @param fileString
     * @param zipOutputSteam
     * @throws Exception
     */
    private static void ZipFiles(String bookId, String folderString, String fileString, ZipOutputStream zipOutputSteam) throws Exception {
        if (zipOutputSteam == null)
            return;
        File file = new File(folderString + fileString);

        if (file.isFile()) {

            String filename = file.getName();

            // note.png and any BZ_-prefixed file are left out of the archive; returning before
            // putNextEntry means no entry is opened or closed for them.
            if (filename.equals("note.png")) {
                return;
            }
            if (filename.startsWith("BZ_")) {
                return;
            }

            // Names ending in xhtml, html or htm take this path, tested on the suffix only. The
            // bytes come from the cipher stream that AESBizNewUtils builds from the file and the
            // book's cipher, not from the file directly.
            if (filename.endsWith("xhtml") || filename.endsWith("html") || filename.endsWith("htm")) {

                byte[] bytes = new byte[4096];
                int read;
                Cipher enCipher = AESBizNewUtils.getBookKey(bookId);
                CipherInputStream cipherInputStream = AESBizNewUtils.genBookReadFileNew(new FileInputStream(file), enCipher);
                try {
                zipOutputSteam.putNextEntry(new ZipEntry(fileString));
                while ((read = cipherInputStream.read(bytes)) != -1) {
                    // Each read is decoded on its own with ISO-8859-1, one char per byte, so the
                    // "dd-fullScreen" test and the tag stripping only see one chunk. A tag split
                    // across two reads is kept.
                    String str = new String(bytes, 0, read, "ISO-8859-1");
                    if (str.contains("dd-fullScreen")) {
                        // Stripping can shorten the chunk, so the rebuilt bytes are written with
                        // their own length. ISO-8859-1 maps each char back to one byte, so bytes
                        // outside the removed tags come out unchanged.
                        byte[] newBytes = subRangeString(str).getBytes("ISO-8859-1");
                        zipOutputSteam.write(newBytes, 0, newBytes.length);

                    } else {
                        zipOutputSteam.write(bytes, 0, read);
                    }
                }
                } finally {
                    cipherInputStream.close();
                }
            } else {
                //处理文件
                ZipEntry zipEntry = new ZipEntry(fileString);
                FileInputStream inputStream = new FileInputStream(file);
                try {
                zipOutputSteam.putNextEntry(zipEntry);

                int len;
                byte[] buffer = new byte[4096];

                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
                } finally {
                    inputStream.close();
                }
            }
            // Shared by both file branches, so the entry opened above is closed before the next
            // one starts.
            zipOutputSteam.closeEntry();

        } else {
            //文件夹
            String fileList[] = file.list();

            //没有子文件和压缩
            if (fileList.length <= 0) {
                // Without this, an empty folder would leave no trace in the archive, so it gets an
                // entry whose name ends in the separator, marking it as a directory.
                ZipEntry zipEntry = new ZipEntry(fileString + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }

            //子文件和递归
            for (int i = 0; i < fileList.length; i++) {
                // Children keep the same base folder and extend the relative name, e.g. "123"
                // becomes "123/OEBPS", then "123/OEBPS/a.xhtml".
                ZipFiles(bookId, folderString, fileString + File.separator + fileList[i], zipOutputSteam);
            }

        }
    }

    // Strips empty <h2 title="..."></h2> tags, then <h1 title="..."></h1> tags
    private static String subRangeString(String str) {
        // Each pass removes the first remaining h2 title tag. h1 tags are only searched once no h2
        // opening is left. An opening with no matching close returns at once, leaving any later
        // tags of either kind in place.
        while (true) {
            int tIndex = str.indexOf("<h2 title=\"");
            if (tIndex != -1) {
                int eIndex = str.indexOf("\"></h2>", tIndex);

                if (eIndex != -1) {
                    String subBefore = str.substring(0, tIndex);
                    // 7 is the length of the closing marker, so the cut runs through its final
                    // ">". In a<h2 title="x"></h2>b, tIndex is 1 and eIndex is 13, and the text
                    // from index 20 is "b", giving "ab".
                    String subAfter = str.substring(eIndex + 7);
                    str = subBefore + subAfter;
                } else {
                    return str;
                }
            } else {
                tIndex = str.indexOf("<h1 title=\"");
                if (tIndex != -1) {
                    int eIndex = str.indexOf("\"></h1>", tIndex);
                    if (eIndex != -1) {
                        String subBefore = str.substring(0, tIndex);
                        String subAfter = str.substring(eIndex + 7);
                        str = subBefore + subAfter;
                    } else {
                        return str;
                    }
                } else {
                    return str;
                }

            }
        }
    }


}

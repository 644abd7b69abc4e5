/*
 * Downloads zipped e-book content from an OSS bucket, unpacks it beside the book and reports each
 * result as a BookDownloadEvent on the default EventBus. A whole book goes through downloadBook.
 * Chapters are queued in catalogDownloadList and fetched one at a time by downloadChapter. Both
 * paths end in downloadAsynch. The current job lives in instance fields that the asynchronous
 * callback reads when it fires, so setBookInfo must run first to set the target folder, and
 * starting another job before the callback runs replaces those values.
 */
package com.elnora.read.http;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.elnora.read.app.Constants;
import com.elnora.read.bean.BookCatalog;
import com.elnora.read.event.BookDownloadEvent;
import com.elnora.read.utils.FileUtils;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ZipUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EBookDownloadUtils {
    /**
     * Status codes put into every posted event: 1 for success, 2 for failure.
     */
    private final int SUCCESS = 1;
    private final int FAILURE = 2;
    private final OSS oss;
    private String ebookId;
    private String chapterId;
    private String chapterKey;
    /**
     * 1 means whole book and 2 means a single chapter; the callback branches on it to pick the
     * unzip target and the event shape.
     */
    private int type;
    private String bookFileName;
    private String downloadFilePath;

    /**
     * True while the chapter queue is being worked; the add methods only start the queue when it
     * is false, and downloadChapter clears it once the list is empty.
     */
    private boolean isDownloading;
    private Context context;
    /**
     * The head stays in the list while it downloads and is removed only by the callback, so the
     * duplicate check in addDownloadChapter also sees the chapter in flight.
     */
    public List<BookCatalog> catalogDownloadList = new ArrayList<>();
    /**
     * Queue entry currently being fetched, kept so the callback can remove that same entry.
     */
    private BookCatalog catalog;
    private String objectKey;

    public EBookDownloadUtils(Context context) {
        this.context = context;
        // The provider gets temporary credentials from the voucher endpoint, and the object
        // endpoint comes from the stored "bookDownloadUrl" preference, falling back to an empty
        // string.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Constants.url("https://api.bookapp.example/resource/ebook/play/voucherSts"));
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(1); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        String bookDownloadUrl = SPUtil.getString("bookDownloadUrl", "");
        oss = new OSSClient(context, Constants.url(bookDownloadUrl), credentialProvider);
        OSSLog.enableLog();
    }

    /**
     * Must run before any download: every archive is saved and unpacked under downloadFilePath,
     * and bookFileName names the archive a whole-book download unpacks.
     */
    public void setBookInfo(String bookFileName, String downloadFilePath) {
        this.bookFileName = bookFileName;
        this.downloadFilePath = downloadFilePath;
    }

    /**
     * Starts a whole-book fetch of mainFileKey as type 1 without touching the chapter queue or
     * isDownloading.
     */
    public void downloadBook(String ebookId, String mainFileKey) {
        this.ebookId = ebookId;
        this.objectKey = mainFileKey;
        this.type = 1;
        downloadAsynch();
    }

    /**
     * Queues only chapters not yet flagged as downloaded, with no duplicate check, then starts the
     * queue if it is idle.
     */
    public void addAllChapter(List<BookCatalog> bookCatalogs) {
        for (BookCatalog bookCatalog: bookCatalogs){
            if (!bookCatalog.getIsDownload()){
                catalogDownloadList.add(bookCatalog);
            }
        }
        if (!isDownloading) {
            downloadChapter();
        }
    }

    /**
     * Returns early if any queued entry, including the one in flight, has the same chapter ID
     * (compared with ==) or an equal chapter key; otherwise it appends the chapter and starts the
     * queue if it is idle.
     */
    public void addDownloadChapter(BookCatalog catalog){
        for (BookCatalog bookCatalog: catalogDownloadList){
            if (bookCatalog.getChapterId() == catalog.getChapterId() || (bookCatalog.getChapterKey().equals(catalog.getChapterKey()))){
                return;
            }
        }
        catalogDownloadList.add(catalog);
        if (!isDownloading) {
            downloadChapter();
        }
    }

    /**
     * Reads the head without removing it and copies its IDs, key and URL into the job fields
     * before the request; on an empty list it only marks the queue idle.
     */
    public void downloadChapter() {
        if (catalogDownloadList.size() > 0) {
            isDownloading = true;
            catalog = catalogDownloadList.get(0);
            this.ebookId = String.valueOf(catalog.getEbookId());
            this.chapterId = String.valueOf(catalog.getChapterId());
            this.chapterKey = catalog.getChapterKey();
            this.objectKey = catalog.getChapterUrl();
            this.type = 2;
            downloadAsynch();
        } else {
            isDownloading = false;
        }
    }

    public void downloadAsynch() {
        // The bucket name is fixed; objectKey picks the archive, which is either the book's main
        // file key or a chapter URL.
        GetObjectRequest getObjectRequest = new GetObjectRequest("pro-zwds-image", objectKey);

        oss.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                try {
                    // 请求成功
                    InputStream inputStream = result.getObjectContent();
                    // createNewFile leaves an existing file in place, and FileOutputStream then
                    // truncates it, so a repeated download overwrites the old archive.
                    String downloadFile = downloadFilePath + "/" + FileUtils.getFileName(objectKey) + ".zip";
                    File file = new File(downloadFile);
                    file.createNewFile();
                    BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        // Copies in 1 KB chunks until read returns -1; the nested finally still
                        // closes the output stream if closing the input throws.
                        byte[] buf = new byte[1024 * 1];
                        int len;
                        while ((len = inputStream.read(buf)) != -1) {
                            stream.write(buf, 0, len);
                        }
                    } finally {
                        try {
                            inputStream.close();
                        } finally {
                            stream.close();
                        }
                    }
                    //下载成功之后开始解压文件

                    String unZipPath = downloadFilePath + "/" + "ebook_" + ebookId;
                    // With downloadFilePath "/books" and ebookId "42", a book unpacks into
                    // "/books/ebook_42" and a chapter into "/books/ebook_42/OEBPS".
                    if (type == 1) {
                        // Unpacks downloadFilePath/bookFileName.zip, the name set through
                        // setBookInfo.
                        ZipUtils.UnZipFolder(context, downloadFilePath + "/" + bookFileName + ".zip", unZipPath);
                        EventBus.getDefault().post(new BookDownloadEvent(ebookId, type, SUCCESS));

                    } else if (type == 2) {
                        ZipUtils.UnZipFolder(context, downloadFile, unZipPath + "/OEBPS");
                        // Drops the finished entry, matched with equals against the entry saved in
                        // downloadChapter.
                        catalogDownloadList.remove(catalog);
                        EventBus.getDefault().post(new BookDownloadEvent(ebookId, chapterId, chapterKey, type, SUCCESS));
                    }
                } catch (Exception e) {
                    if (type == 2) {
                        catalogDownloadList.remove(catalog);
                    }
                    // For a book job, chapterId and chapterKey hold whatever the last chapter job
                    // set, which is null if no chapter has run yet.
                    EventBus.getDefault().post(new BookDownloadEvent(ebookId, chapterId, chapterKey, type, FAILURE));
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Clearing the flag lets the next add call start the queue again.
                isDownloading = false;
                if (type == 2) {
                    catalogDownloadList.remove(catalog);
                }

                EventBus.getDefault().post(new BookDownloadEvent(ebookId, chapterId, chapterKey, type, FAILURE));
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    public boolean isDownloading() {
        return isDownloading;
    }
}

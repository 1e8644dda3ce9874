/*
 * Static helpers that build NoHttp requests for a router's USB data manager, plugin list, USB file
 * operations, downloads, uploads, images and a feedback service, then queue them. Most helpers
 * build a POST request and fill its fields in one of two ways: a URL-encoded body from
 * Utils.map2Form, or request.add. They then put it on the shared request queue with what set to 0
 * and wrap the caller's HttpListener in HttpResponseListener, so results arrive asynchronously.
 * The class keeps no state between calls. USB URLs are built by appending fixed routes to values
 * from Constants, and feedback URLs come from shared preferences.
 */
package com.obrelor.old.router.nohttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.ImageRequest;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

public class NoHttpRequestManager {


    /**
     * Sent with every body built by Utils.map2Form, so the server receives the fields as
     * URL-encoded form data in UTF-8.
     */
    public final static String contentType = "application/x-www-form-urlencoded; charset=UTF-8";//网页形式


    /**
     * 请求stok
     * @param context
     * @param user
     * @param passwoid
     * @param httpListener
     */

    public static void requestCookie(Context context, String user, String passwoid, HttpListener<String> httpListener){

        // The URL is the USB host constant plus the stok route. username and password travel as a
        // form body, and the String response is handed to the listener as received.
        String url=Constants.USB_IP+"/cgi-bin/luci/admin/datamanager/stok";
        Request<String> request= NoHttp.createStringRequest(url, RequestMethod.POST);
        HashMap<String,String> map=new HashMap<>();
        map.put("username",user);
        map.put("password",passwoid);
        request.setDefineRequestBody(Utils.map2Form(map),contentType);//网页
        // Every queued request uses what 0, so callbacks sharing one listener cannot tell requests
        // apart by that number.
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }



    /**
     * http请求USB列表。
     *
     * @param context
     * @param httpListener
     */
    public static void requestUsbList(Context context, HttpListener<JSONObject> httpListener){
        // No body is set, so the POST carries only the URL, built from the host constant, the stok
        // constant and the usblist route.
        String url=Constants.USB_IP+Constants.USB_CGI_STOK+"/admin/datamanager/usblist";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }

    /**
     *  异常拔出USB
     * @param context
     * @param usb
     * @param dev
     * @param httpListener
     */
    public static void requestUsbEject(Context context, String usb, String dev, HttpListener<JSONObject> httpListener){
        String url=Constants.USB_IP+Constants.USB_CGI_STOK+"/admin/datamanager/usbeject";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        HashMap<String,String> map=new HashMap<>();
        // The usb argument is sent as the action field and dev as dev_name, both in the form body.
        map.put("action",usb);
        map.put("dev_name",dev);
        request.setDefineRequestBody(Utils.map2Form(map),contentType);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }



    /**
     * // file manage usb文件管理模块 列出USB某目录文件
     * @param context
     * @param BaseUrl
     * @param op
     * @param path
     * @param c_attr
     * @param httpListener
     */

    public static void requestDIR(Context context,String BaseUrl, String op, String path, String c_attr, HttpListener<JSONObject> httpListener){
        // BaseUrl is used as given. Only op and path go into the form body.
        Request<JSONObject> request=NoHttp.createJsonObjectRequest(BaseUrl,RequestMethod.POST);
        HashMap<String,String> map=new HashMap<>();
        map.put("op",op);
        map.put("path",path);
        request.setDefineRequestBody(Utils.map2Form(map),contentType);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }


    /**
     * // plugin manager 插件管理模块 列表
     * @param context
     * @param url
     * @param sn
     * @param authkey
     * @param cloudAccount
     * @param httpListener
     */

    public static void requestPlugInAllUnit(Context context,String url, String sn,String authkey,String cloudAccount, HttpListener<JSONObject> httpListener){
        Request<JSONObject> request=NoHttp.createJsonObjectRequest(url,RequestMethod.POST);

        // When a default SSL context is available, its socket factory and the shared hostname
        // verifier are installed on this request. When it is null, the request is sent without
        // them.
        SSLContext sslContext = SSLContextUtil.getDefaultSLLContext();
        if (sslContext != null) {
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            request.setHostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER);
            request.setSSLSocketFactory(socketFactory);
        }
        // These fields are added with request.add rather than a custom body, so NoHttp encodes
        // them itself.
        request.add("script","app_get_plugin_list");
        request.add("sn",sn);
        request.add("authkey",authkey);
        // The link type is read from NetWorkUtils at call time. cloud_account is added only for a
        // cloud-account link.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_ACCOUNT_LINK){
            request.add("cloud_account",cloudAccount);
        }
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }


    /**
     * // file manage usb文件管理模块 拷贝
     * @param context
     * @param cancel//是否取消
     * @param rename//是否允许重命名
     * @param url
     * @param operation//操作标志
     * @param source//源文件路径
     * @param target//目标路径
     * @param name//名字
     * @param httpListener
     */

    public static void requestCopy(Context context,int cancel, int rename, String url, String operation, String source, String target, String name, HttpListener<JSONObject> httpListener){
        Request<JSONObject> request=NoHttp.createJsonObjectRequest(url,RequestMethod.POST);
        // Both timeouts are raised to 20000 ms, that is 20 seconds.
        request.setReadTimeout(20000);
        request.setConnectTimeout(20000);
        HashMap<String,String> map=new HashMap<>();
        map.put("op",operation);
        map.put("source",source);
        // The target path is sent under the key dist.
        map.put("dist",target);
        // rename is sent as decimal text, so 1 becomes "1".
        map.put("allow_rename",String.valueOf(rename));

        request.setDefineRequestBody(Utils.map2Form(map),contentType);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }
    /**
     * // file manage usb文件管理模块 移动
     * @param context
     * @param url
     * @param operation//操作标志
     * @param source//源文件路径
     * @param target//目标路径
     * @param name//名字
     * @param httpListener
     */

    public static void requestMove(Context context, String url, String operation, String source, String target, String name, HttpListener<JSONObject> httpListener){
        Request<JSONObject> request=NoHttp.createJsonObjectRequest(url,RequestMethod.POST);
        // Same 20-second read and connect timeouts as the copy request.
        request.setReadTimeout(20000);
        request.setConnectTimeout(20000);
        HashMap<String,String> map=new HashMap<>();
        // The form carries op, source and dist, and no allow_rename field.
        map.put("op",operation);
        map.put("source",source);
        map.put("dist",target);

        request.setDefineRequestBody(Utils.map2Form(map),contentType);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }

    /**
     * // file manage usb文件管理模块 删除文件夹或文件或多个文件
     * @param context
     * @param url
     * @param operation//操作标志
     * @param path//目录
     * @param c_attr//文件列表
     * @param httpListener
     */

    public static void requestDelete(Context context,String url, String operation, String path, String c_attr, HttpListener<JSONObject> httpListener){
        Request<JSONObject> request=NoHttp.createJsonObjectRequest(url,RequestMethod.POST);
        HashMap<String,String> map=new HashMap<>();
        // Only op and path go into the form body.
        map.put("op",operation);
        map.put("path",path);

        request.setDefineRequestBody(Utils.map2Form(map),contentType);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }

    /**
     * // file manage usb文件管理模块 新建文件夹
     * @param context
     * @param url
     * @param operation//操作标志
     * @param path//目录
     * @param c_attr//文件列表
     * @param httpListener
     */

    public static void requestNewFile(Context context, String url, String operation, String path, String c_attr, HttpListener<JSONObject> httpListener){
        Request<JSONObject> request=NoHttp.createJsonObjectRequest(url,RequestMethod.POST);
        HashMap<String,String> map=new HashMap<>();
        // The form carries op and path, the same fields as the delete request.
        map.put("op",operation);
        map.put("path",path);
        request.setDefineRequestBody(Utils.map2Form(map),contentType);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }

    /**
     * // file manage usb文件管理模块 重命名
     * @param context
     * @param url
     * @param op//操作标志
     * @param srcpath//源文件路径
     * @param newname//新名字
     * @param user_attr//内容表示
     * @param httpListener
     */

    public static void ruquestReName(Context context, String url, String op,String srcpath,String newname,String user_attr, HttpListener<JSONObject> httpListener){
        Request<JSONObject> request=NoHttp.createJsonObjectRequest(url,RequestMethod.POST);
        HashMap<String,String> map=new HashMap<>();
        map. put("op",op);
        // srcpath is sent under the key path and the new name under newname.
        map. put("path",srcpath);
        map. put("newname",newname);

        request.setDefineRequestBody(Utils.map2Form(map),contentType);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }
    /**
     * // file manage usb文件管理模块 下载
     * @param what
     * @param stok//下载地址
     * @param dirName
     * @param fileName
     * @param isRange
     * @param deleteOld
     * @param token
     * @param listener//接口
     */

    public static DownloadRequest requestDownload(int what,String stok,String dirName,String fileName, boolean isRange,boolean deleteOld,String token, DownloadListener listener){

        // Unlike the other helpers, this one uses the download queue with the caller's what and
        // DownloadListener. stok is the download URL. isRange and deleteOld are passed straight to
        // NoHttp, which uses them to resume a partial file and to delete an existing file.
        DownloadRequest downloadRequest= NoHttp.createDownloadRequest(stok,RequestMethod.GET,dirName,fileName,isRange,deleteOld);
        NoHttp.getDownloadQueueInstance().add(what, downloadRequest, listener);
        // The request is returned so the caller can keep a handle to it, for example to cancel the
        // download.
        return downloadRequest;
    }


    /**
     * // file manage usb文件管理模块 上传文件
     * @param context
     * @param op
     * @param path//路径
     * @param binary//内容
     * @param url
     * @param listener
     */

    public static Request<String> requestUpload(Context context, String op, String path, Binary binary, String url, HttpListener<String> listener){
        // The op argument is the URL of this request. The timeouts are raised to 20 seconds for
        // the file transfer.
        Request<String> request=NoHttp.createStringRequest(op,RequestMethod.POST);

        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        request.addHeader("aaaaa", request.getContentType());
        // The fields are file (the binary content), target (the path) and filename (taken from the
        // binary).
        request.add("file", binary);
        request.add("target", path);
        request.add("filename", binary.getFileName());
        // These log calls dereference binary.getFileName() and path, so both must be non-null.
        LogUtil.e("length",binary.getFileName().length()+"");
        LogUtil.e("length",path.length()+"");
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(listener));
        // Returned so the caller can hold the request after it is queued.
        return request;
    }

    /**
     * the android network frame NoHttp requestImage
     * @param url
     * @param listener
     */
    public static void requestImage(String url, OnResponseListener<Bitmap> listener) {
        // Image requests go to the same request queue, but the caller's listener is used directly.
        // Failures are therefore not logged through HttpResponseListener.
        ImageRequest request = (ImageRequest) NoHttp.createImageRequest(url);
        NoHttp.getRequestQueueInstance().add(0, request, listener);
    }

    /**
     * 获取反馈列表
     * @param context
     * @param name
     * @param exceptionCallback
     * @param callback
     */
    public static void requestFbListData(Context context, String name, String exceptionCallback,
                                          HttpListener<JSONObject> callback){
        // The feedback host is read on each call from the ip key in the FeedBackIP preferences,
        // with a built-in default when nothing is stored. A changed preference takes effect on the
        // next request.
        String host = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE)
                .getString("ip", "http://support.feedback.example:1024/data/lua");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(host, RequestMethod.POST);

        // script selects the server-side action. rd_get_msg is sent with type yonghu and the given
        // name.
        request.add("script", "rd_get_msg");
        request.add("type", "yonghu");
        request.add("name", name);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    /**
     * 添加问题
     * @param context
     * @param id
     * @param name
     * @param content
     * @param binary
     * @param callback
     */
    public static void requestAddFb(Context context, String id, String name, String content, Binary binary,
                                     HttpListener<JSONObject> callback ) {
        String host = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE)
                .getString("ip", "http://support.feedback.example:1024/data/lua");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(host, RequestMethod.POST);

        request.add("script", "rd_add");
        request.add("type", "yonghu");
        // id must be numeric text, because Integer.valueOf throws NumberFormatException on other
        // input before anything is queued. An id of 0 or less is left out: "0" sends no id, while
        // "12" sends id=12.
        if (Integer.valueOf(id) > 0) {
            request.add("id", id);
        }
        request.add("name", name);
        request.add("content", content);
        // The single attachment goes under file0, and soft_ver carries the app version name from
        // Utils.
        request.add("file0", binary);
        request.add("soft_ver", Utils.getPackageVersionName());

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    /**
     * 添加问题，提交图片
     * @param context
     * @param id
     * @param name
     * @param content
     * @param urls
     * @param callback
     */
    public static void requestUploadPictureFb(Context context, String id, String name, String content, ArrayList<String> urls,
                                               HttpListener<JSONObject> callback) {
        String host = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE)
                .getString("ip", "http://support.feedback.example:1024/data/lua");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(host, RequestMethod.POST);

        // This overload raises the timeouts to 20 seconds because it can send several files.
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        request.add("script", "rd_add");
        request.add("type", "yonghu");
        if (Integer.valueOf(id) > 0) {
            request.add("id", id);
        }
        // A null or empty name is replaced by anonymity.
        request.add("name", TextUtils.isEmpty(name) ? "anonymity" : name);

        // Each path becomes a FileBinary under a numbered key, so three paths give file0, file1
        // and file2. An empty list sends no files, and a null list throws before the request is
        // queued.
        for (int i = 0; i < urls.size(); i++) {
            Binary binary = new FileBinary(new File(urls.get(i)));
            request.add("file" + String.valueOf(i), binary);
        }
        request.add("content", content);
        request.add("soft_ver", Utils.getPackageVersionName());
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    /**
     * 添加问题，提交图片
     * @param context
     * @param id
     * @param name
     * @param content
     * @param contact_way
     * @param urls
     * @param callback
     */
    public static void requestUploadPictureFb(Context context, String id, String name, String content, String contact_way, ArrayList<String> urls,
                                              HttpListener<JSONObject> callback) {
        String host = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE)
                .getString("ip", "http://support.feedback.example:1024/data/lua");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(host, RequestMethod.POST);

        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        request.add("script", "rd_add");
        request.add("type", "yonghu");
        // This overload differs from the one above in two ways: it adds contact_way, and it turns
        // on multipart form encoding explicitly.
        request.add("contact_way", contact_way);
        // The same id rule applies here: the text must parse as an int, and only positive values
        // are sent.
        if (Integer.valueOf(id) > 0) {
            request.add("id", id);
        }
        request.add("name", TextUtils.isEmpty(name) ? "anonymity" : name);

        for (int i = 0; i < urls.size(); i++) {
            Binary binary = new FileBinary(new File(urls.get(i)));
            request.add("file" + String.valueOf(i), binary);
        }
        request.add("content", content);
        request.add("soft_ver", Utils.getPackageVersionName());
        // Multipart is forced, so the files and text fields are sent together as
        // multipart/form-data.
        request.setMultipartFormEnable(true);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

}

/*
 * Defines an event configuration for download ads, assembled through a nested fluent Builder. Each
 * setter stores its argument in the builder and returns that same builder, so calls chain and end
 * with build(), which passes the builder to the private constructor. Because the constructor is
 * private, build() is the way callers obtain an instance.
 */
package com.ss.android.downloadad.config;

import com.ss.android.ad.api.model.DownloadCallback;
import com.ss.android.ad.api.model.DownloadSettings;
import com.ss.android.socialbase.downloader.handler.DownloadHandler;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 *  下载广告的事件配置
 */
public class AdEventConfig {

    private AdEventConfig(Builder builder) {
    }

    /**
     * Holds every setting as a mutable field. A builder has no synchronization, so it should be
     * filled from one thread. Because build() does not reset it, a later build() sees all values
     * set so far.
     */
    public static final class Builder {
        // 广告id
        private long adId;
        // 广告模型id
        private long modelId;
        // 是否允许日志上报
        private boolean enableTrack = true;
        // 事件类型
        private int type;
        // 对象的标题
        private String title;
        // 下载链接
        private String url;
        // 文件的MIME类型
        private String mimeType;
        // 下载设置
        private DownloadSettings downloadSettings;
        // url列表
        private List<String> urls;
        // 额外的json参数
        private JSONObject jsonExtra;
        // App的包名
        private String packageName;
        // 点击上报的url列表
        private List<String> clickUrls;
        // app的名称
        private String appName;
        // 分类
        private String category;
        // 版本名称
        private String versionName;
        // 下载url的请求头
        private Map<String, String> headers;
        // 是否支持续传
        private boolean enableResume = true;
        // 是否显示通知
        private boolean enableNotification = true;
        // 是否强制打开
        private boolean forceOpen = false;
        // 事件通过json格式传递更多参数
        private JSONObject extraJson;
        // 是否允许事件日志
        private boolean enableLog = true;
        // 标签
        private String label;
        // 跳转链接
        private String deepLink;
        // 是否允许返回提示
        private boolean enableBackDialog;
        // 下载重试次数
        private int retryCount;
        // 下载文件的记录的checkSum
        private String checkSum;
        // 下载的回调函数
        private DownloadCallback callback;
        // 标注是否自动下载
        private boolean autoDownload;
        // 下载处理器
        private DownloadHandler downloadHandler;

        /**
         * Setters do no validation: any long, including zero or negative, is stored as given, and
         * calling a setter again overwrites the earlier value.
         */
        public Builder setAdId(long adId) {
            this.adId = adId;
            return this;
        }

        public Builder setModelId(long modelId) {
            this.modelId = modelId;
            return this;
        }

        /**
         * enableTrack starts true, so a builder that never calls this keeps tracking on; pass
         * false to turn it off.
         */
        public Builder setEnableTrack(boolean enableTrack) {
            this.enableTrack = enableTrack;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setDownloadSettings(DownloadSettings downloadSettings) {
            this.downloadSettings = downloadSettings;
            return this;
        }

        /**
         * The list reference is stored, not copied, so later changes the caller makes to the list
         * are visible through this builder; null is accepted.
         */
        public Builder setUrls(List<String> urls) {
            this.urls = urls;
            return this;
        }

        /**
         * Same reference-storing rule as the lists: the JSONObject is kept as passed, and later
         * edits to it show through.
         */
        public Builder setJsonExtra(JSONObject jsonExtra) {
            this.jsonExtra = jsonExtra;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * clickUrls is a separate list from urls, and setting one never touches the other.
         */
        public Builder setClickUrls(List<String> clickUrls) {
            this.clickUrls = clickUrls;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        /**
         * The headers map is kept by reference, so a caller that mutates it after this call
         * changes the builder's headers too.
         */
        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * enableResume and enableNotification both default to true, so these two setters change
         * anything only when passed false.
         */
        public Builder setEnableResume(boolean enableResume) {
            this.enableResume = enableResume;
            return this;
        }

        public Builder setEnableNotification(boolean enableNotification) {
            this.enableNotification = enableNotification;
            return this;
        }

        /**
         * forceOpen defaults to false, unlike the other boolean flags above, so it stays off
         * unless set here.
         */
        public Builder setForceOpen(boolean forceOpen) {
            this.forceOpen = forceOpen;
            return this;
        }

        /**
         * extraJson and jsonExtra are distinct fields; setting one leaves the other unchanged.
         */
        public Builder setExtraJson(JSONObject extraJson) {
            this.extraJson = extraJson;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setEnableBackDialog(boolean enableBackDialog) {
            this.enableBackDialog = enableBackDialog;
            return this;
        }

        public Builder setAutoDownload(boolean autoDownload) {
            this.autoDownload = autoDownload;
            return this;
        }

        /**
         * Returns a new instance on each call, while the builder keeps its values, so it can be
         * adjusted and built again.
         */
        public AdEventConfig build() {
            return new AdEventConfig(this);
        }

    }

}

/*
 * Defines a basic download-ad configuration assembled with a nested chained Builder whose build()
 * hands the builder to a private constructor. Builder fields start at Java defaults: zero, false
 * or null.
 */
package com.ss.android.downloadad.config;

/**
 *  下载广告基本配置
 */
public class DownloadAdConfig {

    private DownloadAdConfig(Builder builder) {
    }

    public static final class Builder {
        /**
         * 下载重试次数
         */
        private int retryCount;
        /**
         * 下载优先级
         */
        private int priority;
        /**
         * 是否用于监控
         */
        private boolean enableMonitor;
        /**
         * 是否允许断点续载
         */
        private boolean allowResume;
        /**
         * 是否允许显示通知
         */
        private boolean showNotification;
        /**
         * 额外参数
         */
        private Object extra;
        /**
         * 是否自动安装
         */
        private boolean autoInstall;
        /**
         * 下载状态
         */
        private int status;
        /**
         * 下载特征符
         */
        private int flags;

        /**
         * Stored as given with no range check, so a negative or zero count is accepted.
         */
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setEnableMonitor(boolean enableMonitor) {
            this.enableMonitor = enableMonitor;
            return this;
        }

        public Builder setAllowResume(boolean allowResume) {
            this.allowResume = allowResume;
            return this;
        }

        public Builder setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        /**
         * Any object, including null, is kept by reference without copying.
         */
        public Builder setExtra(Object extra) {
            this.extra = extra;
            return this;
        }

        public Builder setAutoInstall(boolean autoInstall) {
            this.autoInstall = autoInstall;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current state, and the builder stays
         * reusable afterwards.
         */
        public DownloadAdConfig build() {
            return new DownloadAdConfig(this);
        }

    }

}

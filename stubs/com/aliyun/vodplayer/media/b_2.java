// Stand-in for AliyunVodPlayer 3.x AliyunLocalSource (obfuscated b_2; Aliyun's repository only): a URL or local file path, built by b_2.a_2.
package com.aliyun.vodplayer.media;

public class b_2 {
    String source;

    /** AliyunLocalSourceBuilder */
    public static class a_2 {
        private final b_2 localSource = new b_2();

        /** setSource */
        public void a(String source) {
            localSource.source = source;
        }

        /** build */
        public b_2 a() {
            return localSource;
        }
    }
}

// Stand-in for AliyunVodPlayer 3.x AliyunPlayAuth (obfuscated d; Aliyun's repository only): a VOD video id with its play auth and quality, built by d.a_2.
package com.aliyun.vodplayer.media;

public class d {
    String vid;
    String playAuth;
    String quality;

    /** AliyunPlayAuthBuilder */
    public static class a_2 {
        private final d auth = new d();

        /** setVid */
        public void a(String vid) {
            auth.vid = vid;
        }

        /** setQuality */
        public void b(String quality) {
            auth.quality = quality;
        }

        /** setPlayAuth */
        public void c(String playAuth) {
            auth.playAuth = playAuth;
        }

        /** build */
        public d a() {
            return auth;
        }
    }
}

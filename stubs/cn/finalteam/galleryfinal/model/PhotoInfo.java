// Stand-in for the GalleryFinal fork's PhotoInfo (fork not served): a picked local photo/video, or a server image item that Gson fills (keys: img, url, photoId, videoId, photoPath, vid, coverURL, playAuth, videoTime).
package cn.finalteam.galleryfinal.model;

public class PhotoInfo implements java.io.Serializable {
    private String photoPath;
    private String img;
    private String url;
    private int photoId;
    private int videoId;
    private String vid;
    private String coverURL;
    private String playAuth;
    private int videoTime;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public int getPhotoId() {
        return photoId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /** 动态视频：点播服务里的视频 id（看视频用） */
    public void setVideoId(String vid) {
        this.vid = vid;
    }

    public String getVid() {
        return vid;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }
}

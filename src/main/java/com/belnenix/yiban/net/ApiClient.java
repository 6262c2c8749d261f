/*
 * Builds the app's single HTTP client on top of HttpManager and sends UI-driven requests through
 * it. Every outgoing call passes through HeaderInterceptor, which sets fixed device and session
 * headers and adds the current userId to the form body, the multipart body or the query string. If
 * custom SSL is switched on before the first getInstance call, the OkHttp builder gets a socket
 * factory built from a bundled PKCS12 client key and the certificates held by CertificateStore. It
 * also gets a hostname verifier that accepts hosts whose leaf certificate matches one of those
 * stored certificates. The client is built once, so changing the flag afterwards does not affect
 * it.
 */
package com.belnenix.yiban.net;

import android.os.Build;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.yiban.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.observer.LoadingObserver;
import com.belnenix.yiban.util.UserPrefs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import yiban.yiban1314.com.lib.base.MvpView;

public class ApiClient extends HttpManager {

    /**
     * Filled by createSslSocketFactory from the client keystore; once a key is set, later factory
     * builds do not read the aliases again.
     */
    public static PrivateKey clientPrivateKey;
    public static X509Certificate[] clientCertificateChain;

    /**
     * Read only in createClientBuilder, which runs from the constructor, so it must be set before
     * the first getInstance call to take effect.
     */
    private static boolean customSslEnabled;

    public static boolean isCustomSslEnabled() {
        return customSslEnabled;
    }

    public static void setCustomSslEnabled(boolean customSslEnabled) {
        ApiClient.customSslEnabled = customSslEnabled;
    }

    /**
     * Uses header() rather than addHeader(), so a header with the same name already on the request
     * is replaced rather than duplicated. The token is read from UserPrefs on every call, so a new
     * login takes effect without rebuilding the client.
     */
    private static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request newRequest = request.newBuilder()
                    .header("channel", "baidu_30")
                    .header("versionId", "113")
                    .header("platformType", "1")
                    .header("platformInfo", Build.MODEL + "-------" + android.os.Build.VERSION.RELEASE)
                    .header("token", UserPrefs.getToken())
                    .header("package", "com.dongfanghn.com")
                    .method(request.method(), request.body())
                    .build();

            // Only POST and GET get a userId added; other methods go out with headers only. A POST
            // whose body is neither a form nor multipart is sent unchanged.
            switch (newRequest.method()) {
                case "POST":
                    if (newRequest.body() instanceof FormBody) {
                        FormBody.Builder newFormBody = new FormBody.Builder();
                        newFormBody.add("userId", "" + UserPrefs.getUserId());
                        FormBody formBody = newFormBody.build();
                        String postBodyString = bodyToString(newRequest.body());
                        // The encoded original body and the one-field userId body are joined with
                        // "&" only when the original is non-empty. For example, "page=2" becomes
                        // "page=2&userId=57", while an empty form becomes just "userId=57".
                        postBodyString += ((postBodyString.length() > 0) ? "&" : "") + bodyToString(formBody);
                        newRequest = newRequest.newBuilder()
                                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), postBodyString))
                                .build();
                    } else if (newRequest.body() instanceof MultipartBody) {
                        // Multipart bodies can't be edited in place, so every original part is
                        // copied into a new builder of type FORM and the userId part is added
                        // last. Any other multipart subtype on the original is replaced by FORM.
                        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
                        multipartBody.setType(MultipartBody.FORM);
                        MultipartBody originBody = (MultipartBody) newRequest.body();
                        for (int i = 0; i < originBody.size(); i++) {
                            multipartBody.addPart(originBody.part(i));
                        }
                        multipartBody.addFormDataPart("userId", UserPrefs.getUserIdString());
                        newRequest = newRequest.newBuilder()
                                .post(multipartBody.build()).build();
                    }
                    break;
                // setEncodedQueryParameter removes any existing userId before adding the current
                // one, so the URL never carries two of them; "list?userId=1&p=3" becomes
                // "list?p=3&userId=57".
                case "GET":
                    HttpUrl.Builder newUrlBuilder = newRequest.url().newBuilder()
                            .setEncodedQueryParameter("userId", UserPrefs.getUserIdString());
                    newRequest = newRequest.newBuilder().url(newUrlBuilder.build()).build();
                    break;
                default:
                    break;
            }

            return chain.proceed(newRequest);
        }
    }


    private ApiClient() {
        super(new HeaderInterceptor(), createClientBuilder());
    }

    /**
     * Double-checked locking depends on this field being volatile, so that another thread never
     * sees a partly built instance.
     */
    public static volatile ApiClient instance;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when mvpView is null. With an RxActivity the call goes through
     * executeWithActivity, otherwise through execute; both paths get a LoadingObserver built from
     * the view's context and pass the views on unchanged.
     */
    public static void request(MvpView mvpView, BaseApi requestBuilder, ApiCallback callback, View... views) {
        if (mvpView != null) {
            if (mvpView.getRxActivity() != null) {
                getInstance().executeWithActivity(mvpView.getRxActivity(), new LoadingObserver(mvpView.getContext()), requestBuilder, callback, views);
            } else {
                getInstance().execute(new LoadingObserver(mvpView.getContext()), requestBuilder, callback, views);
            }
        }
    }

    public static void requestWithButton(MvpView mvpView, BaseApi requestBuilder, ApiCallback callback, View... views) {
        request(mvpView, requestBuilder, callback, views);
    }

    /**
     * Runs through execute with no LoadingObserver and no MvpView, unlike request.
     */
    public void batchGreet(BaseApi requestBuilder, ApiCallback callback) {
        execute(requestBuilder, callback);
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8; a null body gives "".
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    private static OkHttpClient.Builder createClientBuilder() {
        OkHttpClient.Builder newBuilder;
        if (isCustomSslEnabled()) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // getCertificates returns the same list that CertificateStore fills, so certificates
            // must be loaded before the client is first built. Each DER byte array is wrapped in a
            // stream so it can be parsed.
            final List<byte[]> certificates = CertificateStore.getCertificates();
            List<InputStream> certificatesStream = new ArrayList<>();
            if (certificates != null && !certificates.isEmpty()) {
                for (byte[] certificate : certificates) {
                    InputStream inputStream = new ByteArrayInputStream(certificate);
                    certificatesStream.add(inputStream);
                }
            }
            SSLSocketFactory socketFactory = createSslSocketFactory(certificatesStream);
            // A null factory means the build failed, and the builder then keeps OkHttp's default
            // socket factory.
            if (socketFactory != null) {
                clientBuilder.sslSocketFactory(socketFactory);
            }
            // The platform's default check runs first; the stored-certificate comparison decides
            // only when that check rejects the host.
            clientBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                        return true;
                    }
                    return matchesStoredCertificate(session, certificates);
                }
            });
            newBuilder = clientBuilder;
        } else {
            newBuilder = new OkHttpClient.Builder();
        }
        return newBuilder;
    }

    /**
     * Returns true only when the peer's first (leaf) certificate encodes to exactly the same bytes
     * as one stored certificate. A null session, an empty store, no peer certificates or an
     * exception while reading them all give false.
     */
    private static boolean matchesStoredCertificate(SSLSession session, List<byte[]> certificates) {
        if (session == null || certificates == null || certificates.isEmpty()) {
            return false;
        }
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates == null || peerCertificates.length == 0) {
                return false;
            }
            byte[] leaf = peerCertificates[0].getEncoded();
            for (byte[] certificate : certificates) {
                if (Arrays.equals(leaf, certificate)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Combines the client identity from mykey.p12 with a trust store holding only the passed
     * certificates into one TLS context. Any exception outside the inner loop is printed and gives
     * null.
     */
    private static SSLSocketFactory createSslSocketFactory(List<InputStream> certificatesStream) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
            KeyStore clientStore = KeyStore.getInstance("PKCS12");
            KeyStore trustedStore = KeyStore.getInstance(KeyStore.getDefaultType());

            InputStream is = MyApplication.getInstance().getResources().getAssets()
                    .open("mykey.p12");

            // load(null) creates an empty store, so trust rests only on the certificates added
            // below.
            trustedStore.load(null);
            clientStore.load(is, "P12_PASSWORD_PLACEHOLDER".toCharArray());

            // 读取客户端证书的私钥和证书链
            if (clientPrivateKey == null) {
                // Each alias that yields a key overwrites both fields, so the last such alias is
                // kept; aliases without a key are skipped.
                Enumeration<String> enumeration = clientStore.aliases();
                while (enumeration.hasMoreElements()) {
                    String alias = enumeration.nextElement();
                    clientPrivateKey = (PrivateKey) clientStore.getKey(alias, "P12_PASSWORD_PLACEHOLDER".toCharArray());
                    if (clientPrivateKey == null) {
                        continue;
                    }
                    Certificate[] chain = clientStore.getCertificateChain(alias);
                    clientCertificateChain = new X509Certificate[chain.length];

                    for (int i = 0; i < clientCertificateChain.length; ++i) {
                        clientCertificateChain[i] = (X509Certificate) chain[i];
                    }
                }
            }

            is.close();

            // 把传入的证书加入信任库
            InputStream in = null;
            CertificateFactory certificateFactory = CertificateFactory
                    .getInstance("X.509");

            try {
                // Certificates are stored under the aliases "0", "1" and so on, in list order. An
                // IOException ends the loop but keeps the entries already added, while a parse
                // failure reaches the outer catch and the method returns null.
                int size = certificatesStream.size();
                for (int i = 0; i < size; ++i) {
                    in = certificatesStream.get(i);
                    String certificateAlias = Integer.toString(i);
                    Certificate cert = certificateFactory.generateCertificate(in);
                    trustedStore.setCertificateEntry(certificateAlias, cert);
                    if (in != null) {
                        in.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            keyManagerFactory.init(clientStore, "P12_PASSWORD_PLACEHOLDER"
                    .toCharArray());
            trustManagerFactory.init(trustedStore);
            sslContext.init(keyManagerFactory.getKeyManagers(),
                    trustManagerFactory.getTrustManagers(), null);

            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception exec) {
            exec.printStackTrace();
        }
        return sslSocketFactory;
    }

}

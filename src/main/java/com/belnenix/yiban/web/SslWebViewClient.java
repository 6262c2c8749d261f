/*
 * Serves HTTPS WebView requests through its own HttpsURLConnection. The TLS context presents a
 * client key from a PKCS12 asset and trusts only the certificates returned by CertificateStore.
 * shouldInterceptRequest routes https URLs to fetchResponse and leaves other schemes to the
 * default handling. fetchResponse wraps the connection stream in a WebResourceResponse, or returns
 * an empty response when the request fails.
 */
package com.belnenix.yiban.web;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.net.CertificateStore;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

public class SslWebViewClient extends WebViewClient {

    /**
     * Built once in the constructor; stays null if any step of initSslContext throws before the
     * TLS instance is created.
     */
    private SSLContext sslContext;
    private int navigationMode;

    /**
     * Each stored certificate byte array becomes one stream for initSslContext; a null or empty
     * list leaves the trust store with no certificates.
     */
    public SslWebViewClient() throws IOException {
        List<InputStream> certificates = new ArrayList<>();
        List<byte[]> certBtss = CertificateStore.getCertificates();
        if (certBtss != null && !certBtss.isEmpty()) {
            for (byte[] certBts : certBtss) {
                certificates.add(new ByteArrayInputStream(certBts));
            }
        }
        initSslContext(certificates);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the URL in the same view itself. The return value is false only when
        // navigationMode is 2.
        view.loadUrl(url);
        return navigationMode != 2;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        if (!s.regionMatches(true, 0, "https:", 0, 6)) {
            return super.shouldInterceptRequest(webView, s);
        }
        return fetchResponse(s);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    private WebResourceResponse fetchResponse(String url) {
        try {
            HttpsURLConnection httpsConn = (HttpsURLConnection) new URL(url).openConnection();
            //注入sslContext
            httpsConn.setSSLSocketFactory(sslContext.getSocketFactory());
            //配置hostNameVerifier
            httpsConn.setHostnameVerifier(new HostnameVerifier() {
                                              @Override
                                              public boolean verify(String hostname, SSLSession session) {
                                                  //check the host name against the certificate
                                                  return HttpsURLConnection.getDefaultHostnameVerifier()
                                                          .verify(hostname, session);
                                              }
                                          }
            );
            // Connecting here performs the handshake with the custom key and trust managers, so a
            // server whose chain does not reach a stored certificate fails into the catch.
            InputStream in = httpsConn.getInputStream();
            String contentType = httpsConn.getContentType();
            String contentEncoding = httpsConn.getContentEncoding();
            // WebResourceResponse wants a bare MIME type, so parameters are cut. For example,
            // "text/html; charset=utf-8" becomes "text/html". The encoding comes from the
            // Content-Encoding header, not the charset.
            if (contentType != null) {
                if (contentType.contains(";")) {
                    contentType = contentType.split(";")[0].trim();
                }
                return new WebResourceResponse(contentType, contentEncoding, in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isInstanceInChain(CertPathValidatorException.class, e);
        }
        //返回一个空的内容占位
        return new WebResourceResponse(null, null, null);
    }

    /**
     * The trust store must be initialised with load(null) before setCertificateEntry accepts
     * entries. Certificates are stored under aliases "0", "1", and so on in list order. Key
     * managers come from the PKCS12 asset and trust managers from this store only, so the default
     * system roots are not consulted.
     */
    private void initSslContext(final List<InputStream> certificates) throws IOException {
        try {
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.
                    getInstance("X509");
            KeyStore selfKeyStore = KeyStore.getInstance("PKCS12");

            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream is = MyApplication.getInstance().getResources().getAssets().open("mykey.p12");

            trustStore.load(null);


            selfKeyStore.load(is, "KEYSTORE_PASSWORD".toCharArray());
            is.close();

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            try {
                for (int index = 0, length = certificates.size(); index < length; index++) {
                    InputStream certificate = certificates.get(index);
                    String certificateAlias = Integer.toString(index);
                    trustStore.setCertificateEntry(certificateAlias,
                            certificateFactory.generateCertificate(certificate));

                    if (certificate != null) {
                        certificate.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            sslContext = SSLContext.getInstance("TLS");

            keyManagerFactory.init(selfKeyStore, "KEYSTORE_PASSWORD".toCharArray());
            trustManagerFactory.init(trustStore);


            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory
                    .getTrustManagers(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Recurses through getCause until it finds an instance of clazz; a null throwable ends the
     * walk with false because isInstance(null) is false.
     */
    public static boolean isInstanceInChain(
            Class<? extends Throwable> clazz, Throwable throwable) {

        return clazz.isInstance(throwable) ||
                ((throwable != null) && isInstanceInChain(clazz, throwable.getCause()));

    }
}

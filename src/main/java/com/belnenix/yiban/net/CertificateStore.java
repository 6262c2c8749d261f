/*
 * Reads the certificate under alias "mykey" in the bundled BKS keystore and keeps its DER bytes in
 * a static list, which ApiClient uses for trust and hostname matching.
 */
package com.belnenix.yiban.net;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

public class CertificateStore {

    private static List<byte[]> cachedCertificates = new ArrayList<>();

    public synchronized static void loadCertificate(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("yiban.bks");
            KeyStore localKeyStore = KeyStore.getInstance("bks");
            localKeyStore.load(inputStream, "BKS_PASSWORD_PLACEHOLDER".toCharArray());
            inputStream.close();
            Certificate certificate = localKeyStore.getCertificate("mykey");
            byte[] rawCertificate = certificate.getEncoded();
            // Each successful call appends another entry, so calling it twice stores the same
            // bytes twice; a failure is printed and leaves the list unchanged.
            cachedCertificates.add(rawCertificate);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public static List<byte[]> getCertificates() {
        return cachedCertificates;
    }

}

// Stand-in for the Shanyan one-key login SDK's auth-page settings (ShanYanUIConfig's readable side; vendor AAR only): what the in-tree PrivacyTextHelper reads to build the privacy text.
package com.chuanglan.shanyan_sdk.f;

public class SdkConfig {
    String privacyTextStart;
    String privacySeparator1;
    String privacySeparator2;
    String privacySeparator3;
    String privacyTextEnd;
    String clauseName1;
    String clauseName2;
    String clauseName3;
    String[] clauseTitles;
    boolean privacyBracketsHidden;
    boolean operatorProtocolLast;
    boolean privacyUnderline;
    boolean privacyGravityLeft;
    boolean privacyCenterHorizontal;
    int privacyWidth = -1;

    public String getPrivacyTextStart() {
        return privacyTextStart;
    }

    public String getPrivacySeparator1() {
        return privacySeparator1;
    }

    public String getPrivacySeparator2() {
        return privacySeparator2;
    }

    public String getPrivacySeparator3() {
        return privacySeparator3;
    }

    public String getPrivacyTextEnd() {
        return privacyTextEnd;
    }

    public String getClauseName1() {
        return clauseName1;
    }

    public String getClauseName2() {
        return clauseName2;
    }

    public String getClauseName3() {
        return clauseName3;
    }

    public String[] getClauseTitles() {
        return clauseTitles;
    }

    public boolean isPrivacyBracketsHidden() {
        return privacyBracketsHidden;
    }

    public boolean isOperatorProtocolLast() {
        return operatorProtocolLast;
    }

    public boolean isPrivacyUnderline() {
        return privacyUnderline;
    }

    public boolean isPrivacyGravityLeft() {
        return privacyGravityLeft;
    }

    public boolean isPrivacyCenterHorizontal() {
        return privacyCenterHorizontal;
    }

    public int getPrivacyWidth() {
        return privacyWidth;
    }
}

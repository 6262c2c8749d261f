/*
 * Plain public fields for names, URLs and titles of an agreement, a clause and an extra entry.
 */
package com.chuanglan.shanyan_sdk.f;

public class ProtocolInfo {
    public String protocolName;
    public String protocolUrl;
    public String protocolType = "2";

    public String clauseName;
    public String clauseUrl;

    public String extraName;
    public String extraUrl;
    public String extraTitle;
    public String clauseTitle;
}

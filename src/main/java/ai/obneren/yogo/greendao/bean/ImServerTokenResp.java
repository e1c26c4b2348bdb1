package ai.obneren.yogo.greendao.bean;

/**
 * The server's answer to an IM token request.
 */
public class ImServerTokenResp {
    public String imserverToken;
}

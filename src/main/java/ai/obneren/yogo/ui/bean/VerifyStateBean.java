/*
 * Holds a verification state: a type, a certificate name, an int result with its message, and an
 * id, each reachable through public fields or matching getters and setters.
 */
package ai.obneren.yogo.ui.bean;

import java.io.Serializable;

/**
 * Being Serializable lets the whole object travel as a Serializable extra in an Intent or Bundle,
 * or through Java object streams.
 */
public class VerifyStateBean implements Serializable
{
    public int    type;       /*认证类型*/
    public String certificateName;
    public int    result;
    public int id;
    public String resultMsg;

    public String getCertificateName()
    {
        return certificateName;
    }

    public int getId()
    {
        return id;
    }

    public int getResult()
    {
        return result;
    }

    public String getResultMsg()
    {
        return resultMsg;
    }

    public int getType()
    {
        return type;
    }

    public void setCertificateName(String certificateName)
    {
        this.certificateName = certificateName;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setResult(int result)
    {
        this.result = result;
    }

    public void setResultMsg(String resultMsg)
    {
        this.resultMsg = resultMsg;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}

// Stand-in for a COS upload of a local file.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.common.COSStorageClass;
import com.tencent.cos.xml.model.CosXmlRequest;

public class PutObjectRequest extends CosXmlRequest {
    private final String cosPath;
    private final String srcPath;
    private COSStorageClass storageClass = COSStorageClass.STANDARD;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        super(bucket);
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public String getCosPath() {
        return cosPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    /**
     * COS applies it to the stored object; no upload here reads it.
     */
    public void setStroageClass(COSStorageClass storageClass) {
        this.storageClass = storageClass;
    }
}

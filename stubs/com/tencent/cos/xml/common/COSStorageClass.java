// Stand-in for the COS storage classes.
package com.tencent.cos.xml.common;

public enum COSStorageClass {
    STANDARD
}

package com.baidu.idl.face.platform;

/**
 * Stand-in for the face SDK's liveness action type (the SDK can't be had): the actions a user
 * may be asked for during a capture.
 */
public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight
}

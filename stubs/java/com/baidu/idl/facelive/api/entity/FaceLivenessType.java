package com.baidu.idl.facelive.api.entity;

/**
 * Stand-in for the face SDK's liveness kind (the SDK can't be had): colour with actions, actions
 * only, or silent.
 */
public enum FaceLivenessType {
    COLORLIVENESS, ACTIONLIVENESS, SILENTLIVENESS
}

package com.baidu.idl.face.api.manager;

import java.util.Map;

/**
 * Stand-in for the face real-name SDK's result callback (the SDK itself can't be had). The SDK
 * answers its licence init and each recognition with a code (0 = success) and a result map:
 * "resultMsg" on failure, "resultJson" on success.
 */
public interface LogicServiceCallback {

    void onCallback(int resultCode, Map<String, Object> resultMap);
}

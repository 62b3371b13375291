// Stand-in for iFlytek MSC's SpeechError: a speech failure handed to the listener (this stand-in never fails).
package com.iflytek.cloud;

/**
 * This stub carries no error code, unlike iFlytek's SpeechError, which has getErrorCode.
 */
public class SpeechError extends Exception {
}

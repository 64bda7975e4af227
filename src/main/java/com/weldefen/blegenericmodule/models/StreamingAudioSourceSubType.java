package com.weldefen.blegenericmodule.models;

/**
 * Sub type of the audio source a hearing aid streams from. The index into {@link #values()} is
 * main type * 3 + sub type (bits 0-2 of byte 1 of the streaming-state characteristic), so each main
 * type owns three consecutive entries here.
 */
public enum StreamingAudioSourceSubType {
    UNUSED,
    UNUSED_1,
    UNUSED_2,
    TV_MONO,
    TV_STEREO,
    TV_SURROUND,
    WIRELESS_MIC,
    WIRELESS_MIC_TABLE,
    WIRELESS_MIC_REMOTE,
    PHONE_CALL,
    PHONE_MEDIA,
    PHONE_OTHER,
    MUSIC_MONO,
    MUSIC_STEREO,
    MUSIC_OTHER,
    TELECOIL_LOOP,
    TELECOIL_PHONE,
    TELECOIL_OTHER,
    OTHER,
    OTHER_1,
    OTHER_2
}

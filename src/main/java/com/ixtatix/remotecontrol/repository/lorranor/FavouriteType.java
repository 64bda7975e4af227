package com.ixtatix.remotecontrol.repository.lorranor;

/**
 * A stored tinnitus-sound setting is either the user's own or the hearing-care professional's default.
 */
public enum FavouriteType {
    USER,
    DEFAULT
}

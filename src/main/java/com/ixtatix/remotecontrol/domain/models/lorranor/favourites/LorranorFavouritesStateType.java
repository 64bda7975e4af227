package com.ixtatix.remotecontrol.domain.models.lorranor.favourites;

/**
 * Where one side stands in applying its stored tinnitus-sound favourites after connecting.
 */
public enum LorranorFavouritesStateType {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED
}

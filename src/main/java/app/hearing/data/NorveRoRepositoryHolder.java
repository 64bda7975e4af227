package app.hearing.data;

import app.norvero.data.NorveRoDataRepository;

/**
 * The best known details of the paired hearing aids (the stored details of each side), for the
 * requests that describe the user's hearing aids (in-app messages).
 */
public final class NorveRoRepositoryHolder {
    public final NorveRoDataRepository norveRoDataRepository;

    public NorveRoRepositoryHolder(NorveRoDataRepository norveRoDataRepository) {
        this.norveRoDataRepository = norveRoDataRepository;
    }
}

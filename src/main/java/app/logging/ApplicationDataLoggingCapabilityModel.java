package app.logging;

import app.scheduling.SchedulersProvider;

import com.ixtatix.ccs.applicationdatalogging.repository.ApplicationDataLoggingRepository;

import g0.j.b.g;

/**
 * Holds the dependencies used for the application data logging capability
 */
public final class ApplicationDataLoggingCapabilityModel {
    /**
     * Holds the ApplicationDataLoggingRepository
     */
    public final ApplicationDataLoggingRepository applicationDataLoggingRepository;

    /**
     * Holds the SchedulersProvider
     */
    public final SchedulersProvider schedulersProvider;

    /**
     * Instantiates the model
     *
     * @param applicationDataLoggingRepository repository for application data logging
     * @param schedulersProvider schedulers
     */
    public ApplicationDataLoggingCapabilityModel(ApplicationDataLoggingRepository applicationDataLoggingRepository, SchedulersProvider schedulersProvider) {
        // Each argument goes through g.d with its parameter name before any field is assigned.
        // Both fields are final and set only here.
        g.d(applicationDataLoggingRepository, "applicationDataLoggingRepository");
        g.d(schedulersProvider, "schedulersProvider");
        this.applicationDataLoggingRepository = applicationDataLoggingRepository;
        this.schedulersProvider = schedulersProvider;
    }
}

/*
 * The view contract the presenter holds: render and showError.
 */
package app.fitness.presenter;

public interface FitnessView {
    void render();

    void showError();
}

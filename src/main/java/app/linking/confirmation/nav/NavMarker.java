package app.linking.confirmation.nav;

/*
    Marker type taken as an extra constructor parameter by ConfirmationToSuccessDirections.
 */

public class NavMarker {

    public NavMarker() {

    }

}

package app.linking.codeinput;

// Marker type taken by the ToConfirmationDirections constructor.
public class ActionMarker {}

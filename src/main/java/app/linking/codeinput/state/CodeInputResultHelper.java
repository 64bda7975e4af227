package app.linking.codeinput.state;

// Validator handed to the presenter; the checks themselves run in the presenter's submitCode.
public final class CodeInputResultHelper {}

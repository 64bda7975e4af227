/*
 * Validation outcome carrying the ValidationError that submitCode hands to the view. Equality and
 * hashing depend only on error: two null errors are equal, and a null error hashes to 0. toString
 * prints the short form "Invalid(error=...)".
 */
package app.linking.codeinput.state;

import com.ixtatix.linking.codeinput.domain.ValidationError;

import java.util.Objects;

public final class InvalidCodeState extends CodeInputState {
    public final ValidationError error;

    public InvalidCodeState(ValidationError error) {
        super();
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InvalidCodeState) {
                InvalidCodeState that = (InvalidCodeState) o;
                if (Objects.equals(error, that.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ValidationError error = this.error;
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Invalid(error=" + error + ")";
    }
}

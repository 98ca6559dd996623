/*
 * A contract for reading a date string and a set of properties; either call may throw.
 */
package question1;

import java.util.Properties;

public interface Informations {
    String getDate() throws Exception;

    Properties getProperties() throws Exception;
}

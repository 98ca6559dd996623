/*
 * Serves Informations requests with the current Date text and this JVM's live system properties.
 */
package question1;

import java.util.Date;
import java.util.Properties;

public class Services implements Informations
{
    @Override
    public String getDate()
    {
        return new Date().toString();
    }

    @Override
    public Properties getProperties()
    {
        return System.getProperties();
    }
}

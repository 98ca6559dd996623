/*
 * Looks up the information service in the RMI registry of the host given as first argument, or
 * localhost if none is given, then prints the remote date and each property as key=value.
 */
package question1;

import java.rmi.Naming;

public class Client
{
    public static void main(String m[]) throws Exception
    {
        String hote = m.length > 0 ? m[0] : "localhost";
        try
        {
            // The URL has the form //host/informations; any lookup or call failure ends up in the
            // catch below.
            InformationsRMI informations = (InformationsRMI) Naming.lookup("//" + hote + "/" + InformationsRMI.nomDuService);
            System.out.println("date : " + informations.getDate());
            informations.getProperties().forEach((cle, valeur) -> System.out.println(cle + "=" + valeur));
        } catch (Exception e)
        {
            System.out.println("Aucun service " + InformationsRMI.nomDuService + " en " + hote + " : " + e);
        }
    }
}

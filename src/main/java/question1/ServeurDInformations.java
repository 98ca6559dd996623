package question1;

import java.rmi.Naming;

public class ServeurDInformations
{
    public static void main(String m[]) throws Exception
    {
        // le registre RMI de cette machine (rmiregistry) doit être démarré avant
        try
        {
            Naming.rebind("//localhost/" + InformationsRMI.nomDuService, new InformationsRMIDistant());
            System.out.println("Le service " + InformationsRMI.nomDuService + " est prêt ...");
        } catch (Exception e)
        {
            // l'objet exporté garderait la JVM en vie : le programme se termine
            e.printStackTrace();
            System.exit(1);
        }
    }
}

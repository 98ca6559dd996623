package question1;

public class ServeurDInformations
{
}

package lv.INA.voicesms;

public class Singleton {
	// true once the user has bought the "no ads" product
	public boolean In_appDisabledADS = false;
	private static Singleton m_Instance=null;

	public static Singleton getInstance()
	{
	  if (m_Instance==null)
	    synchronized(Singleton.class)
	    {
	      if (m_Instance==null)
	        m_Instance=new Singleton();
	    }
	  return m_Instance;
	}
}

package test;

public class EscapeConverter {

/**
 * Puts escChar before each character found in chars, so with chars "*;" and '*', "a*b;c" becomes
 * "a**b*;c". Null counts as empty.
 */
public static String escape(String Str,String chars, char escChar) {
    if(Str==null) { Str="";}
    if(chars==null) { chars="";}
    StringBuffer b=new StringBuffer();
    int l=Str.length()-1;
    char c;
    for(int i=0;i<=l;i++)
    {
        c=Str.charAt(i);
        if(chars.indexOf(c)!=-1) { b.append(escChar); }
        b.append(c);
    }
    return b.toString();
  }

public static String unescape(String Str,char escChar) {
      return unescape(Str, String.valueOf(escChar));
  }





/**
 * Drops the first of each escChars character and keeps the next character as is: "a**b*;c" with escChars "*"
 * gives "a*b;c". A trailing lone escape is lost.
 */
public static String unescape(String Str,String escChars) {
    if(Str==null) { Str="";}
    if(escChars==null) { escChars="";}
    StringBuffer b=new StringBuffer();
    int l=Str.length()-1;
    char c;
    boolean prevesc=false; 
    for(int i=0;i<=l;i++)
    {
        c=Str.charAt(i);
        if(escChars.indexOf(c)!=-1) {
            if(prevesc==false) {
                prevesc=true;
                continue;
            } else {
                prevesc=false;
            }
        } else {
            if(prevesc==true) {
                prevesc=false;
            }
        }
        b.append(c);
    }
    return b.toString();
  }
  
  private synchronized static void println(String str)
  {
      System.out.println(str);
  }
  
  public static void main(String args[]) 
  {
       String str1 = "abc*bbx;*;xyz**ddd";                  //String to escape
       String fld  = "*;";                                  //These characters are the characters to be escaped
       char escapeChar = 0x002a;                            //escape character "*"
       
       
       println("original: ["+str1+"]");
       str1 =  escape (str1,fld,escapeChar);
       println("escaped : ["+str1+"]");
       str1 =  unescape (str1,escapeChar);
       println("new     : ["+str1+"]");
       println("char min : " + (int) Character.MIN_VALUE);
       println("char max : " + (int) Character.MAX_VALUE);
       println("byte min : " + Byte.MIN_VALUE);
       println("byte max : " + Byte.MAX_VALUE);

   }
}

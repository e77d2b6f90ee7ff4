/*
 * Binds the type dp to a nested holder, a_2, of static factory methods. Each method sends its
 * input and the descriptor held in b to am.e(), then casts the result to dp. That descriptor is
 * resolved a single time, at interface initialization, from dp's class loader, a fixed system name
 * and a type key. Every pair of overloads differs only in passing null or the caller's XmlOptions
 * through unchanged. The one constant is all the state shared here.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.ad;
import org.apache.xmlbeans.am;
import org.apache.xmlbeans.ch;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.apache.xmlbeans.xml.stream.t;
import org.w3c.dom.Node;

/**
 * Because dp extends ch, whatever the factories return can also serve as a ch.
 */
public interface dp extends ch
{
    /**
     * Computed in dp's static initializer. A thrown lookup error surfaces as an
     * ExceptionInInitializerError the first time dp is used, and each factory depends on this
     * value.
     */
    public static final ad b = (ad)am.a(dp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE130CAA0A01A7CDE5A2B4FEB8B311707").e("stgeomguideformula4b51type");
    
    /**
     * With its constructor private, a_2 cannot be instantiated, and its methods are used through
     * the class name.
     */
    public static final class a_2
    {
        /**
         * Given no input, am.e().a receives only the descriptor and null options. A result that is
         * not a dp makes the cast throw ClassCastException.
         */
        public static dp a() {
            return (dp) am.e().a( dp.b, null );
        }
        
        public static dp a( final XmlOptions options ) {
            return (dp) am.e().a( dp.b, options );
        }
        
        /**
         * Differs from its siblings by calling a on the descriptor b directly instead of on
         * am.e(), before casting to dp.
         */
        public static dp a( final Object o ) {
            return (dp) dp.b.a( o );
        }
        
        private a_2() { // no instance
        }
        
        public static dp a( final String xmlAsString ) throws XmlException {
            return (dp) am.e().a( xmlAsString, dp.b, null );
        }
        
        public static dp a( final String xmlAsString, final XmlOptions options ) throws XmlException {
            return (dp) am.e().a( xmlAsString, dp.b, options );
        }
        
        /**
         * File, URL, InputStream and Reader inputs declare IOException in addition to
         * XmlException. The String, XMLStreamReader and Node inputs declare only XmlException.
         */
        public static dp a( final File file ) throws XmlException, IOException {
            return (dp) am.e().a( file, dp.b, null );
        }
        
        public static dp a( final File file, final XmlOptions options ) throws XmlException, IOException {
            return (dp) am.e().a( file, dp.b, options );
        }
        
        public static dp a( final URL u ) throws XmlException, IOException {
            return (dp) am.e().a( u, dp.b, null );
        }
        
        public static dp a( final URL u, final XmlOptions options ) throws XmlException, IOException {
            return (dp) am.e().a( u, dp.b, options );
        }
        
        public static dp a( final InputStream is ) throws XmlException, IOException {
            return (dp) am.e().a( is, dp.b, null );
        }
        
        public static dp a( final InputStream is, final XmlOptions options ) throws XmlException, IOException {
            return (dp) am.e().a( is, dp.b, options );
        }
        
        public static dp a( final Reader r ) throws XmlException, IOException {
            return (dp) am.e().a( r, dp.b, null );
        }
        
        public static dp a( final Reader r, final XmlOptions options ) throws XmlException, IOException {
            return (dp) am.e().a( r, dp.b, options );
        }
        
        public static dp a( final XMLStreamReader sr ) throws XmlException {
            return (dp) am.e().a( sr, dp.b, null );
        }
        
        public static dp a( final XMLStreamReader sr, final XmlOptions options ) throws XmlException {
            return (dp) am.e().a( sr, dp.b, options );
        }
        
        public static dp a( final Node node ) throws XmlException {
            return (dp) am.e().a( node, dp.b, null );
        }
        
        public static dp a( final Node node, final XmlOptions options ) throws XmlException {
            return (dp) am.e().a( node, dp.b, options );
        }
        
        /**
         * When the input is a t, XMLStreamException is declared too.
         */
        public static dp a( final t xis ) throws XmlException, XMLStreamException {
            return (dp) am.e().a( xis, dp.b, null );
        }
        
        public static dp a( final t xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return (dp) am.e().a( xis, dp.b, options );
        }
        
        /**
         * Calls b rather than a on am.e() and passes its t result straight back, so no cast to dp
         * occurs.
         */
        public static t b( final t xis ) throws XmlException, XMLStreamException {
            return am.e().b( xis, dp.b, null );
        }
        
        public static t b( final t xis, final XmlOptions options ) throws XmlException, XMLStreamException {
            return am.e().b( xis, dp.b, options );
        }
    }
}
